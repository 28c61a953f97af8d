// Stand-in for the Kuaishou ad SDK's native ad (com.kwad.sdk.api.KsNativeAd); nothing reads its content.
package com.kwad.sdk.api;

public class KsNativeAd {
}
