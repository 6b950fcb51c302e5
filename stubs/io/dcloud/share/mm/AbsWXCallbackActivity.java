package io.dcloud.share.mm;

import android.app.Activity;
import android.os.Bundle;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Stand-in for the app framework's share module: hands WeChat's result to the share feature
 * that waits for it, then closes.
 */
public class AbsWXCallbackActivity extends Activity implements IWXAPIEventHandler {

	public static IWXAPIEventHandler handler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WXAPIFactory.createWXAPI(this, null).handleIntent(getIntent(), this);
		finish();
	}

	@Override
	public void onReq(BaseReq req) {
		if (handler != null) {
			handler.onReq(req);
		}
	}

	@Override
	public void onResp(BaseResp resp) {
		if (handler != null) {
			handler.onResp(resp);
		}
	}
}
