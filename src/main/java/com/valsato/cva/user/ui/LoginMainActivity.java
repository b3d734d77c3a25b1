/*
 * Shows the login entry screen: two buttons open the password login and registration screens, and
 * the QQ, WEIXIN and SINA icons start a platform authorization through UMShareAPI. A successful
 * authorization asks the same API for the user's profile, which GetInformationListener hands to
 * callInterNet. callInterNet stores uid, name, gender code and icon URL in shared preferences,
 * maps the chosen platform to typeid and calls goLogin, which opens a progress dialog and asks
 * LoginMainPresenter for a social login. The presenter answers through the LoginMainContract.View
 * callbacks: on success the user data is saved, a LOGINED event is posted and equipment info is
 * requested, and that result opens MainActivity. sociaUsesr and typeid carry the chosen platform
 * from the click through to those later callbacks.
 */
package com.valsato.cva.user.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.valsato.cva.R;
import com.valsato.cva.app.MainActivity;
import com.valsato.cva.common.ConstantUtils;
import com.valsato.cva.common.entity.UserInfoEntity;
import com.valsato.cva.common.network.netbean.ResponseBean;
import com.valsato.cva.common.ui.TopTitleBar;
import com.valsato.cva.common.ui.activity.BaseEmptyActivity;
import com.valsato.cva.common.utils.IntentUtils;
import com.valsato.cva.common.utils.LodDialogClass;
import com.valsato.cva.common.utils.NetStatusUtils;
import com.valsato.cva.common.utils.SharedPreferencesUtils;
import com.valsato.cva.common.utils.StatusBarUtil;
import com.valsato.cva.common.utils.StringUtils;
import com.valsato.cva.common.utils.ToastUtils;
import com.valsato.cva.common.utils.UserPropertyUtils;
import com.valsato.cva.user.contract.LoginMainContract;
import com.valsato.cva.user.entity.MessageEvent;
import com.valsato.cva.user.model.LoginMainModel;
import com.valsato.cva.user.presenter.LoginMainPresenter;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UmengTool;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录主页面
 */
public class LoginMainActivity extends BaseEmptyActivity implements UMAuthListener,
    LoginMainContract.View {

  /**
   * Filled in by LoginMainActivity_ViewBinding, not by this class.
   */
  @BindView(R.id.toolbar)
  TopTitleBar mTitleBar;
  @BindView(R.id.loginMain_btn_login)
  Button mLoginMainBtnLogin;
  @BindView(R.id.loginMain_btn_register)
  Button mLoginMainBtnRegister;
  @BindView(R.id.loginMain_iv_weChat)
  ImageView mLoginMainIvWeChat;
  @BindView(R.id.loginMain_iv_qq)
  ImageView mLoginMainIvQq;
  @BindView(R.id.loginMain_iv_sina)
  ImageView mLoginMainIvSina;

  public String TAG = getClass().getSimpleName();

  /**
   * Platform chosen by the last icon click, one of "QQ", "WX" or "WB"; callInterNet maps it to
   * typeid and onLoginSuccess saves it.
   */
  private String sociaUsesr = "QQ";
  /**
   * Read by both back handlers: when true, exitApp runs before the next screen is started.
   */
  private Boolean mIs_from_otherLogin = false;
  private LoginMainPresenter mPresenter;
  Handler mImLoginHandler;
  private UMShareAPI mShareApi;
  private GetInformationListener getInformationListener;
  /**
   * Profile values from the last platform callback; a key missing from the map keeps the previous
   * value (null at first), which is then saved and sent as is.
   */
  private String UMUid, UMName, UMGender, UMIconurl;
  /**
   * 1 for QQ, 2 for WX, 3 for WB; set in callInterNet and passed to socialLogin and, on a missing
   * phone binding, to VerifyPhoneActivity.
   */
  private int typeid = 1;

  @Override
  protected void initView() {
    StatusBarUtil.setColor(LoginMainActivity.this, getResources().getColor(R.color.white), 0);

    mTitleBar.setTopBarBackground(getResources().getColor(R.color.white));
    setSupportActionBar(mTitleBar);
    // Paired with the unregister in onDestroy; onMessageEvent receives the LOGINED event that
    // onLoginSuccess posts.
    EventBus.getDefault().register(this);
  }

  @Override
  protected void onStart() {
    super.onStart();
    initUM();
  }
  @Override
  protected void initData() {
    // Relies on initView having already installed mTitleBar as the action bar; otherwise
    // getSupportActionBar returns null here.
    getSupportActionBar().setElevation(0);

    mShareApi = UMShareAPI.get(this);
    getInformationListener = new GetInformationListener();
    // The presenter reports back through this activity's LoginMainContract.View methods.
    mPresenter = new LoginMainPresenter(this, new LoginMainModel());
  }

  @Override
  protected void bindListener() {
    mTitleBar.setBacOnclickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // 判断是否是被强制退出后跳转的登录界面
        if (mIs_from_otherLogin) {
          exitApp();
          IntentUtils.sysStartActivity(context, LoginMainActivity.class);
        }
        finish();
      }
    });
  }

  @OnClick(R.id.loginMain_btn_login)
  public void onLoginClicked() {
    IntentUtils.sysStartActivity(context, LoginActivity.class);
  }

  @OnClick(R.id.loginMain_btn_register)
  public void onRegisterClicked() {
    IntentUtils.sysStartActivity(context, RegisterActivity.class);
  }

  @OnClick(R.id.loginMain_iv_qq)
  public void onQqClicked() {
    // Authorization starts only when the platform app is installed; otherwise a toast is shown and
    // sociaUsesr keeps its previous value.
    if (UMShareAPI.get(this).isInstall(LoginMainActivity.this, SHARE_MEDIA.QQ)) {

      // Must be set before authorizing, since callInterNet reads it later to pick typeid.
      sociaUsesr = "QQ";
      mShareApi.doOauthVerify(LoginMainActivity.this, SHARE_MEDIA.QQ,this);
    } else {
      Toast.makeText(LoginMainActivity.this, R.string.my_share_qq, Toast.LENGTH_LONG).show();
    }
  }

  @OnClick(R.id.loginMain_iv_weChat)
  public void onWxClicked() {
    if (UMShareAPI.get(this).isInstall(LoginMainActivity.this, SHARE_MEDIA.WEIXIN)) {
      sociaUsesr = "WX";
      mShareApi.doOauthVerify(LoginMainActivity.this, SHARE_MEDIA.WEIXIN, this);
    } else {
      Toast.makeText(LoginMainActivity.this, R.string.my_share_wx, Toast.LENGTH_LONG).show();
    }
  }

  @OnClick(R.id.loginMain_iv_sina)
  public void onWbClicked() {
    UmengTool.checkSina(context);
    UmengTool.getStrRedicrectUrl();

    if (UMShareAPI.get(this).isInstall(LoginMainActivity.this, SHARE_MEDIA.SINA)) {
      sociaUsesr = "WB";
      mShareApi.doOauthVerify(LoginMainActivity.this, SHARE_MEDIA.SINA,this);
    } else {
      Toast.makeText(LoginMainActivity.this, R.string.my_share_SINA, Toast.LENGTH_LONG).show();
    }
  }

  /*
   *授权开始的回调
   * */
  @Override
  public void onStart(SHARE_MEDIA share_media) {
    // Every case does nothing; the switch only lists the three platforms.
    switch (share_media) {
      case WEIXIN:
        break;
      case QQ:
        break;
      case SINA:
        break;
      default:
    }
  }

  //用户获取数据在onComplete里面
  @Override
  public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {

    // Authorization alone gives no profile here. For each of the three platforms the profile is
    // requested with getInformationListener, whose onComplete forwards the map to callInterNet.
    // Other platforms are ignored.
    switch (share_media) {
      case WEIXIN:
        Log.e("tag------", "微信成功");
        mShareApi.getPlatformInfo(LoginMainActivity.this,share_media,getInformationListener);
        break;
      case QQ:
        Log.e("tag------", "qq成功");
        mShareApi.getPlatformInfo(LoginMainActivity.this,share_media,getInformationListener);
        break;
      case SINA:
        Log.e("tag------", map + "");
        Log.e("tag------", "微博成功");
        mShareApi.getPlatformInfo(LoginMainActivity.this,share_media,getInformationListener);
        break;
      default:
        break;
    }

  }

  @Override
  public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
    // Only the not-installed error gets a toast, matched as an exact message string; any other
    // error or wording passes silently.
    switch (share_media) {
      case WEIXIN:
        if("错误码：2008 错误信息：没有安装应用 点击查看错误：https://at.umeng.com/ve4Pbm?cid=476".equals(throwable.getMessage()))
        {
          ToastUtils.showShort(this,"没有安装应用");
        }
        break;
      case QQ:
        if("错误码：2008 错误信息：没有安装应用 点击查看错误：https://at.umeng.com/ve4Pbm?cid=476".equals(throwable.getMessage()))
        {
          ToastUtils.showShort(this,"没有安装应用");
        }
        break;
      case SINA:
        if("错误码：2008 错误信息：没有安装应用 点击查看错误：https://at.umeng.com/ve4Pbm?cid=476".equals(throwable.getMessage()))
        {
          ToastUtils.showShort(this,"没有安装应用");
        }
        break;
      default:
        break;
    }
  }
  //系统给的返回值是onCancel ，而不是onCancle
  @Override
  public void onCancel(SHARE_MEDIA share_media, int i) {
    // Cancelling shows a per-platform toast and changes no state, so another icon can be tried.
    switch (share_media) {
      case WEIXIN:
        Toast.makeText(LoginMainActivity.this, "取消微信登录", Toast.LENGTH_SHORT).show();
        break;
      case QQ:
        Toast.makeText(LoginMainActivity.this, "取消QQ登录", Toast.LENGTH_SHORT).show();

        break;
      case SINA:
        Toast.makeText(LoginMainActivity.this, "取消微博登录", Toast.LENGTH_SHORT).show();
        break;
      default:
        break;
    }
  }

  /**
   * 用户信息回调
   */
  private  class GetInformationListener implements UMAuthListener{

    @Override
    public void onStart(SHARE_MEDIA share_media) {
    }

    @Override
    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
      StringBuffer sb = new StringBuffer();
      Log.e("tag", sb.toString());
      // Continues the login with the profile map in callInterNet.
      callInterNet(map);


    }

    @Override
    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
      Log.e("GetInformationListener", "onError: " );

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int i) {
    }
  }

  /**
   * Takes an Object and casts it to a raw Map. A null map skips extraction, but the fields are
   * still saved and goLogin still runs with whatever they held.
   */
  public void callInterNet(Object map)
  {
    Map s = (Map) map;
    Log.e("map结果", map + "");
    if (map !=null) {
      if(s.get("uid") !=null){
        UMUid = (String) s.get("uid");
      }

      if(s.get("name") !=null){
        UMName = (String) s.get("name");
      }

      // Gender text maps to a code: "男" gives "1", "女" gives "0", anything else "-1". For example,
      // a map with gender "女" stores UMGender "0"; with no gender key the previous code stays.
      if(s.get("gender") !=null){
        if (((String) s.get("gender")).equals("男"))
        {
          UMGender="1";
        }else if (((String) s.get("gender")).equals("女")){
          UMGender="0";
        }else {
          UMGender="-1";
        }
      }


      if(s.get("iconurl") !=null){
        UMIconurl = (String) s.get("iconurl");
      }


    }
    Log.e("tag", UMUid + "  " + UMName + "  " + UMGender + "  " + UMIconurl);
    // Saved before the server login, so these keys hold the profile even if that login then fails.
    SharedPreferencesUtils.put(context,"UMUid",UMUid);
    SharedPreferencesUtils.put(context,"UMName",UMName);
    SharedPreferencesUtils.put(context,"UMGender",UMGender);
    SharedPreferencesUtils.put(context,"UMIconurl",UMIconurl);
    // For example, after onWxClicked sociaUsesr is "WX", so typeid becomes 2; an unmatched value
    // leaves the previous typeid.
    if ("QQ".equals(sociaUsesr)) {
      typeid = 1;
    } else if ("WX".equals(sociaUsesr)) {
      typeid = 2;
    } else if ("WB".equals(sociaUsesr)) {
      typeid = 3;
    }

    SharedPreferencesUtils.put(context, "typeId", typeid);
    goLogin();
  }


  private void goLogin() {
    String UserName = UMName;
    // Emojis are filtered from the name before it is sent; UMUid and UMIconurl go unchanged.
    UserName = StringUtils.filterEmoji(UserName);
    Log.e("LoginMainActivity",UserName);
    if (NetStatusUtils.isConnected(this)) {
      // The dialog stays open until onLoginError, onEquipmentSuccess, onEquipmentError or a
      // login without a user closes it.
      LodDialogClass.showCustomCircleProgressDialog(this);
      mPresenter.socialLogin(UMUid, UserName, UMIconurl, typeid);
    } else {
      // Without a connection no dialog opens, so nothing needs closing.
      ToastUtils.showShort(this, "登录失败，请检查网络");
    }

  }


  /**
   * 事件接收到结果
   *
   * @param event
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(MessageEvent event) {
    // Runs on the main thread, and any other message is ignored. LOGINED is posted by
    // onLoginSuccess, so this screen starts MainActivity and finishes once the social login
    // succeeds, as well as after the equipment result.
    if ("LOGINED".equals(event.getMessage())) {
      IntentUtils.sysStartActivity(context, MainActivity.class);
      finish();
    }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Back is handled here instead of by the default: the screen finishes and false is returned,
    // so the key is not reported as consumed.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      if (mIs_from_otherLogin) {
        exitApp();
        IntentUtils.sysStartActivity(context, MainActivity.class);
      }
      finish();
      return false;
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  protected void onDestroy() {
    // Pairs with the register in initView; without it EventBus keeps a reference to the destroyed
    // activity.
    EventBus.getDefault().unregister(this);
    super.onDestroy();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_login_main;
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Forwards activity results to UMShareAPI, which needs them to finish the authorization
    // started by doOauthVerify.
    UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onLoginSuccess(UserInfoEntity userInfoEntity) {

    // A null entity means failure: the progress dialog closes, nothing is saved and no event is
    // posted.
    if (userInfoEntity == null) {
      LodDialogClass.closeCustomCircleProgressDialog();
      ToastUtils.showShort(this, "登录失败");
      return;
    }
    Log.e("login", userInfoEntity.toString());
    // 保存用户登录信息
    UserPropertyUtils.saveData(this, userInfoEntity);
    // Caches the session in ConstantUtils statics; appending "" turns a null nickname or picture
    // into the text "null".
    ConstantUtils.imuid = userInfoEntity.getUid();
    ConstantUtils.nickName = userInfoEntity.getNikename()+"";
    ConstantUtils.portraitUrl = userInfoEntity.getHeadpic()+"";
    ConstantUtils.imToken = userInfoEntity.getToken();
    SharedPreferencesUtils.put(this,"sociaUser",sociaUsesr);
    // Reaches onMessageEvent of this screen and of any other registered subscriber.
    EventBus.getDefault().post(new MessageEvent("LOGINED"));
    // The dialog stays open; onEquipmentSuccess or onEquipmentError closes it and opens
    // MainActivity.
    mPresenter.equipmentInfo();

  }

  /**
   * IM-token results need no handling on this screen.
   */
  @Override
  public void onGetImTokenSuccess(ResponseBean responseBean) {

  }

  @Override
  public void onGetImTokenEroor(ResponseBean responseBean) {

  }

  @Override
  public void onLoginError(ResponseBean responseBean) {
    LodDialogClass.closeCustomCircleProgressDialog();
    // An exact match on this server message sends the user to VerifyPhoneActivity with the
    // platform typeid; any other message is shown as a toast.
    if ("该账号未绑定手机号".equals(responseBean.getMsg())) {
      Bundle bundle = new Bundle();
      bundle.putInt("typeid", typeid);
      IntentUtils.sysStartActivity(context, VerifyPhoneActivity.class, bundle);
    }else {
      ToastUtils.showShort(this, responseBean.getMsg());
    }
  }

  @Override
  public void onEquipmentSuccess() {
    LodDialogClass.closeCustomCircleProgressDialog();
    IntentUtils.sysStartActivity(context, MainActivity.class);
    finish();
  }

  @Override
  public void onEquipmentError() {
    LodDialogClass.closeCustomCircleProgressDialog();
    ToastUtils.showShort(this, "获取设备信息失败");
    // A failed equipment lookup still opens MainActivity after the toast; only the message differs
    // from onEquipmentSuccess.
    IntentUtils.sysStartActivity(context, MainActivity.class);
    finish();
  }
}
