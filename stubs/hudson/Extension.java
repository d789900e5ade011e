// Stand-in for Jenkins core's hudson.Extension: marks what Jenkins registers.
package hudson;

public @interface Extension {
}
