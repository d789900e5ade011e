/*
 * The plug-in's localized messages, written as Jenkins's generated Messages classes are.
 */
package hudson.plugins.mercurial;

import org.jvnet.localizer.ResourceBundleHolder;

public class Messages {

    private static final ResourceBundleHolder holder = ResourceBundleHolder.get(Messages.class);

    /**
     * {0} Mercurial checkouts
     */
    public static String MercurialCheckoutsDetail_DisplayName(Object arg0) {
        return holder.format("MercurialCheckoutsDetail.DisplayName", arg0);
    }
}
