package lc.lcsdk;

import com.unity3d.player.UnityPlayer;

/**
 * Calls the method of that name on the game's "AdsManager" object.
 */
public class UnitySendMsg {
    public void Send(String name) {
        UnityPlayer.UnitySendMessage("AdsManager", name, "");
    }
}
