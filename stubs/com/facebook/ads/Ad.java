// Stand-in for the Audience Network SDK's ad type: what an ad listener is told about; destroy releases it.
package com.facebook.ads;

public interface Ad {
    void destroy();
}
