// Stand-in for Jenkins core's jenkins.model.details.DetailGroup: a section of a build's details.
package jenkins.model.details;

public class DetailGroup {
}
