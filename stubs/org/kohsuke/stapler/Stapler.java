// Stand-in for Stapler's org.kohsuke.stapler.Stapler: holds the current thread's request.
package org.kohsuke.stapler;

public class Stapler {

    private static final ThreadLocal<StaplerRequest2> CURRENT_REQUEST = new ThreadLocal<>();

    public static StaplerRequest2 getCurrentRequest2() {
        return CURRENT_REQUEST.get();
    }

    public static void setCurrentRequest2(StaplerRequest2 request) {
        CURRENT_REQUEST.set(request);
    }
}
