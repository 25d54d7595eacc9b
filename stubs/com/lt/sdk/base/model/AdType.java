// Stand-in for the ad, payment and exit-dialog SDK (not served by any registry): ad types.
package com.lt.sdk.base.model;

public enum AdType {
    Inters,
    Video
}
