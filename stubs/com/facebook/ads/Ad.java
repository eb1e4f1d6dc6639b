// Stand-in for the Audience Network ad type, not served here.
package com.facebook.ads;

public interface Ad {
}
