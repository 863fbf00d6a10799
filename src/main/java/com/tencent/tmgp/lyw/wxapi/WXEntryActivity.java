/*
 * Concrete Weixin entry activity; all its behaviour comes from BaseWXEntryActivity.
 */
package com.tencent.tmgp.lyw.wxapi;

import com.tencent.msdk.weixin.BaseWXEntryActivity;

public class WXEntryActivity extends BaseWXEntryActivity {

}
