// Stand-in for Crashlytics' build id mapping.
package crash;

public class BuildIdInfo {
    public final String arch, libraryName, buildId;

    public BuildIdInfo(String arch, String libraryName, String buildId) {
        this.arch = arch;
        this.libraryName = libraryName;
        this.buildId = buildId;
    }
}
