/*
 * Starts a Unipay purchase as soon as the activity is created, then reports the outcome through
 * Sjyxrh.apiRListener. initParam reads the order id and amount from the launching intent, and the
 * login data saved under the "tencentlog" preferences. It picks QQ or Weixin session fields,
 * builds a UnipayGameRequest and launches it with the Pro callback stub. Either stub copies the
 * result code and message into static fields and posts an empty message. The handler reads those
 * fields back and branches on the code. The success branch reuses the session, pf and token fields
 * that initParam set, so those must be filled before a result arrives.
 */
package com.tencent.unipay;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;
import android.widget.Toast;

import com.sijiu.rh.http.ApiRequestListener;
import com.sijiu.rh.sdk.SijiuSdk;
import com.sijiu.rh.sdk.Sjyxrh;
import com.sijiu.rh.utils.Seference;
import com.sijiu7.config.AppConfig;
import com.tencent.msdk.consts.EPlatform;
import com.tencent.unipay.plugsdk.IUnipayServiceCallBack;
import com.tencent.unipay.plugsdk.IUnipayServiceCallBackPro;
import com.tencent.unipay.plugsdk.UnipayPlugAPI;
import com.tencent.unipay.plugsdk.UnipayPlugTools;
import com.tencent.unipay.plugsdk.UnipayResponse;
import com.tencent.unipay.request.UnipayGameRequest;

import java.io.ByteArrayOutputStream;

public class AndroidPaySample extends Activity {
	private String userId = "";
	private String userKey = "";
    private String sessionId = "";
    private String sessionType = "";
    private String zoneId = "";
    private String saveValue = "";
    private String pf = "";
    private String pfKey = "";
    private String acctType = "";
    private String tokenUrl = "";
    private String amount = "";
    private String accessToken = "";
    private int resId = 0;
    private byte[] appResData = null;
    private String billno="";
	private UnipayPlugAPI unipayAPI = null;
	/**
	 * Starts at -100, which matches no branch in handleMessage. Being static, the last result is
	 * shared by every instance of this activity.
	 */
	private static int retCode = -100;
	private static String retMessage = "";
	/**
	 * Passed to LaunchPay. It stores the response's code and message, then posts message 0, so the
	 * toasts and finish() run in handleMessage rather than inside the callback. A login request is
	 * ignored.
	 */
	IUnipayServiceCallBackPro.Stub unipayStubCallBackPro = new IUnipayServiceCallBackPro.Stub(){

		@Override
		public void UnipayCallBack(UnipayResponse response)
				throws RemoteException {
			retCode = response.resultCode;
			retMessage = response.resultMsg;
			handler.sendEmptyMessage(0);
		
		}

		@Override
		public void UnipayNeedLogin() throws RemoteException {
		}
	};
	
	/**
	 * Stores only the result code and message, then posts message 0. The channel, state, save
	 * count and extendInfo arguments are ignored.
	 */
	IUnipayServiceCallBack.Stub unipayStubCallBack = new IUnipayServiceCallBack.Stub(){

		@Override
		public void UnipayNeedLogin() throws RemoteException {
		}
		@Override
		public void UnipayCallBack(int resultCode,int payChannel,int payState,int providerState,int saveNum,
				String resultMsg,String extendInfo) throws RemoteException {
			retCode = resultCode;
			retMessage = resultMsg;
			handler.sendEmptyMessage(0);
		
		}
	};
	

	/**
	 * Created with the no-argument constructor while the activity is being built, so messages run
	 * on that thread's looper.
	 */
	Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			try {
				if (retCode == -2) {
					return;
				} else if (retCode == 0) {
					Toast.makeText(AndroidPaySample.this, "支付成功！",
							Toast.LENGTH_SHORT).show();
					// Sends the order number (billno from "rhorderid") with the session fields
					// chosen in initParam, so a missing platform choice sends empty sessionId and
					// sessionType.
					SijiuSdk.getInstance().payInnerCallback(AndroidPaySample.this,
							Sjyxrh.rhappid,
							sessionId,
							sessionType,
							pf,
							pfKey,
							Seference.getInstance(AndroidPaySample.this).getPreferenceData("tencentlog","openId"),
							accessToken,
							zoneId,
							userKey,
							billno,
							new ApiRequestListener(){
								@Override
								public void onSuccess(Object object) {
									// The activity closes only when the server report succeeds;
									// onFail leaves it open.
									finish();
								}

								@Override
								public void onFail(int stateCode) {
								}
							});
					// "close" is sent right after the server report is started, without waiting
					// for its result.
					Sjyxrh.apiRListener.onSuccess("close");
				} else if (retCode == -1) {
					Toast.makeText(AndroidPaySample.this, "支付失败！",
							Toast.LENGTH_SHORT).show();
					Sjyxrh.apiRListener.onSuccess("fail");
					finish();
				} else if (retCode == 2) {
					Toast.makeText(AndroidPaySample.this, "用户取消！",
							Toast.LENGTH_SHORT).show();
					Sjyxrh.apiRListener.onSuccess("fail");
					finish();
				}

			} catch (Exception e) {
            }
          }
	};

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
        super.onCreate(savedInstanceState);
        // Each creation of this activity launches a new payment.
        initParam();
    }
	
	/**
	 * 初始化各种参数
	 * **/
	private void initParam(){
		Log.i("AndroidPaySample", "onResume");
		try{
			this.unipayAPI = new UnipayPlugAPI(this);
			Bundle bun = this.getIntent().getExtras();
        	// Needs the launching intent to carry extras with "rhorderid" and "amount"; missing
        	// extras throw inside the try, which launches nothing and reports "fail".
        	billno = bun.getString("rhorderid");
        	amount = bun.getString("amount");
        	
            // The drawable is looked up by name; if it is missing, the bitmap decode below yields
            // nothing and the compress call throws, which ends in "fail".
            resId = AppConfig.resourceId(this,"sample_yuanbao","drawable");
			this.unipayAPI.setEnv("release");
			this.unipayAPI.setLogEnable(false);
	        UnipayPlugTools tool = new UnipayPlugTools(getBaseContext());
	        tool.setUrlForTest();
	        // appResData ends up holding the sample_yuanbao drawable encoded as a full-quality
	        // PNG.
	        Bitmap bmp = BitmapFactory.decodeResource(getResources(),
	                resId);
	        ByteArrayOutputStream baos = new ByteArrayOutputStream();
	        bmp.compress(Bitmap.CompressFormat.PNG, 100, baos);
	        appResData = baos.toByteArray();
	        
	        UnipayGameRequest request = new UnipayGameRequest();
	        request.offerId = "YOUR_OFFER_ID";
	        request.openId = Seference.getInstance(this).getPreferenceData("tencentlog","openId");
	        request.pf = Seference.getInstance(this).getPreferenceData("tencentlog","pf");
	        request.pfKey = Seference.getInstance(this).getPreferenceData("tencentlog","pfKey");
	        // The stored platform value must parse as an int, or the exception path reports
	        // "fail". A value that is neither QQ nor Weixin leaves the session fields at their
	        // previous values.
	        if(Integer.parseInt(Seference.getInstance(this).getPreferenceData("tencentlog","platform")) == EPlatform.ePlatform_QQ.val()){
	        	userKey = Seference.getInstance(this).getPreferenceData("tencentlog","qqpaytoken");
	            // For QQ, the pay token becomes the openKey, and the QQ access token is kept
	            // separately for the server report.
	            sessionId = "openid";
	            sessionType = "kp_actoken";
	        	accessToken = Seference.getInstance(this).getPreferenceData("tencentlog","qqAccessToken");
	        }else if(Integer.parseInt(Seference.getInstance(this).getPreferenceData("tencentlog","platform")) == EPlatform.ePlatform_Weixin.val()){
	        	// For Weixin, the same access token is used as both the openKey and the reported
	        	// accessToken.
	        	userKey = Seference.getInstance(this).getPreferenceData("tencentlog","wxAccessToken");
	            sessionId = "hy_gameid";
	            sessionType = "wc_actoken";
	        	accessToken = Seference.getInstance(this).getPreferenceData("tencentlog","wxAccessToken");
	        }
	        // Copied into fields so the handler can forward them in payInnerCallback.
	        pf = request.pf;
	        pfKey = request.pfKey;
	        request.openKey = userKey;
	        // The zone is fixed at "1", and that same value is sent in the server report.
	        request.zoneId = "1";
	        zoneId = request.zoneId;
	        request.sessionId = sessionId;
	        request.sessionType = sessionType;
	        request.acctType = "common";
	        request.resId = AppConfig.resourceId(this,"sample_yuanbao","drawable");

	        
	        request.isCanChange = false;
	        // Converts the amount to saved units by multiplying by ten, e.g. amount "6" gives
	        // saveValue "60". A non-integer amount throws and reports "fail".
	        request.saveValue = ""+Integer.parseInt(amount)*10;
	        request.extendInfo.unit = "";
	        this.unipayAPI.LaunchPay(request,this.unipayStubCallBackPro);
		}catch(Exception e){
			Sjyxrh.apiRListener.onSuccess("fail");
			finish();
		}
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		Log.i("AndroidPaySample", "onStart");
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * Fills the fields with a uin/skey session, a fixed pf and pfKey, and saveValue "60". If it
	 * were called after initParam, it would overwrite the values the handler forwards.
	 */
	private void setParams(){
		Bundle bun = this.getIntent().getExtras();
		userId = bun.getString("");
		userKey = bun.getString("skey");
        sessionId = "uin";
        sessionType = "skey";
        zoneId = "1";
        pf = "huyu_m-2001-android-xxxx";
        pfKey = "YOUR_PF_KEY";
        acctType = "common";
        saveValue = "60";
	}
    protected void onStop () {
		super.onStop();
	}
	
	protected void onDestroy () {
		super.onDestroy();
        Log.i("AndroidPaySample", "onDestroy");
	}
}
