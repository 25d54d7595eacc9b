// Stand-in for the ad, payment and exit-dialog SDK (not served by any registry): named only in callbacks.
package com.lt.sdk.base.verify;

public class UToken {
}
