// Stand-in for Unity's player activity: the engine is not rebuilt. It is a plain Activity that
// logs what it would hand to the game's scripts.
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayerActivity extends Activity {
    public void ShowRewardVideoAdsFinishCall(boolean finished) {
        Log.i("Unity", "ShowRewardVideoAdsFinishCall " + finished);
    }
}
