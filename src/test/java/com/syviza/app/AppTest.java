/*
 * Robolectric tests check that a WeChat share result sent as an intent reaches the static handler
 * on the share callback activity, that every name in Manifest.permission is a permission the app
 * declares, and that the gallery feature's resource ids resolve under the app package. The first
 * test builds a real SDK intent and replays it into the activity. The other two tests walk fields
 * by reflection.
 */
package com.syviza.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import com.syviza.app.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI.Token;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import io.dcloud.feature.gallerydmc.R;
import io.dcloud.share.mm.AbsWXCallbackActivity;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AppTest {

	@Test
	public void weChatResultReachesTheShareFeatureAndTheActivityCloses() {
		Application application = RuntimeEnvironment.getApplication();
		// A one-slot array lets the anonymous handler record the response, because captured locals
		// must be effectively final.
		BaseResp[] received = new BaseResp[1];
		// The field is static, so this handler stays installed after the test ends.
		AbsWXCallbackActivity.handler = new IWXAPIEventHandler() {
			public void onReq(BaseReq req) {}
			public void onResp(BaseResp resp) { received[0] = resp; }
		};
		SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
		resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
		MMessageActV2.Args args = new MMessageActV2.Args();
		args.targetPkgName = "com.syviza.app";
		args.targetClassName = WXEntryActivity.class.getName();
		args.bundle = new Bundle();
		resp.toBundle(args.bundle);
		MMessageActV2.send(application, args);
		// Robolectric records the intent that MMessageActV2.send started instead of launching it,
		// so the test can reuse it.
		Intent fromWeChat = shadowOf(application).getNextStartedActivity();
		fromWeChat.putExtra(Token.WX_TOKEN_KEY, Token.WX_TOKEN_VALUE_MSG);

		// An empty intent still makes the activity finish, but nothing reaches the handler.
		assertTrue(Robolectric.buildActivity(WXEntryActivity.class, new Intent()).create().get().isFinishing());
		assertNull(received[0]);
		assertTrue(Robolectric.buildActivity(WXEntryActivity.class, fromWeChat).create().get().isFinishing());
		assertEquals(resp.errCode, received[0].errCode);
	}

	@Test
	public void everyPermissionNameIsDeclaredByTheApp() throws Exception {
		for (Field field : Manifest.permission.class.getFields()) {
			assertEquals("com.syviza.app", RuntimeEnvironment.getApplication().getPackageManager().getPermissionInfo((String) field.get(null), 0).packageName);
		}
	}

	@Test
	public void everyGalleryIdNamesItsResource() throws Exception {
		Application context = RuntimeEnvironment.getApplication();
		for (Class<?> type : R.class.getClasses()) {
			for (Field field : type.getFields()) {
				// For example, a field layout.x must resolve to com.syviza.app:layout/x.
				assertEquals("com.syviza.app:" + type.getSimpleName() + "/" + field.getName(), context.getResources().getResourceName(field.getInt(null)));
			}
		}
		// With attachToRoot false, the parent only supplies layout params.
		LayoutInflater.from(context).inflate(R.layout.dcloud_gallery_picker_main, new FrameLayout(context), false);
	}
}
