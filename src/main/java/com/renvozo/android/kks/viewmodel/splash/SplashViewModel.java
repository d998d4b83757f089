package com.renvozo.android.kks.viewmodel.splash;

import com.renvozo.android.kks.viewmodel.base.KKFrameBaseViewModel;

/**
 * <p>描述：引导页</p>
 */
public class SplashViewModel extends KKFrameBaseViewModel {

}
