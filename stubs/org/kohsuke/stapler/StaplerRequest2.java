// Stand-in for Stapler's org.kohsuke.stapler.StaplerRequest2: the web request being served.
package org.kohsuke.stapler;

public interface StaplerRequest2 {

    String getContextPath();
}
