/*
 * Adds no behavior of its own and inherits everything from AbsWXCallbackActivity.
 */
package com.syviza.app.wxapi;

import io.dcloud.share.mm.AbsWXCallbackActivity;

public class WXEntryActivity
  extends AbsWXCallbackActivity
{}
