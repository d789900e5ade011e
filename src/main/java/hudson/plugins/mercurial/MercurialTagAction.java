/*
 * Records one Mercurial checkout on a build: the changeset it checked out, its branch and the
 * subdirectory of the workspace it went into.
 */
package hudson.plugins.mercurial;

import hudson.model.Action;

public class MercurialTagAction implements Action {

    private final String id;
    private final String branch;
    private final String subdir;

    public MercurialTagAction(String id, String branch, String subdir) {
        this.id = id;
        this.branch = branch;
        this.subdir = subdir;
    }

    /**
     * The full changeset id.
     */
    public String getId() {
        return id;
    }

    /**
     * The first 12 characters of the changeset id, as Mercurial shows it.
     */
    public String getShortId() {
        return id.substring(0, 12);
    }

    public String getBranch() {
        return branch;
    }

    public String getSubdir() {
        return subdir;
    }
}
