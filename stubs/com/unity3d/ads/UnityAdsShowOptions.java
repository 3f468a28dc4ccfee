// Stand-in for the Unity Ads SDK (not served here): no network, see README.
package com.unity3d.ads;

public class UnityAdsShowOptions {
}
