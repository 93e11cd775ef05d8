// Stand-in for Google's User Messaging Platform (not served here): the parameters of a consent update.
package com.google.android.ump;

public class ConsentRequestParameters {
    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
