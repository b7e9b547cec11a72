// Stand-in for the Audience Network SDK's ad type: what an ad listener is told about.
package com.facebook.ads;

public interface Ad {
}
