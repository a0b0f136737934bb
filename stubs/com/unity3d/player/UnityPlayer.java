// Stand-in for the Unity engine's player (com.unity3d.player): a message to the game goes to android.util.Log.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
    public static void UnitySendMessage(String gameObject, String methodName, String parameter) {
        Log.i("UnityPlayer", gameObject + "." + methodName + "(" + parameter + ")");
    }
}
