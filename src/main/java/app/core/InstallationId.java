/*
 * Value pair of an fid and an auth token with equality by content. equals compares both fields
 * with null-safe checks, and hashCode agrees with it by computing the fid hash times 31 plus the
 * token hash, with null counting as 0. For example, fid "a" (hash 97) and a null token give 3007.
 * toString prints both fields, including the token.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class InstallationId {
    public final String fid;
    public final String authToken;

    public InstallationId(String fid, String authToken) {
        this.fid = fid;
        this.authToken = authToken;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InstallationId)) {
            return false;
        }
        InstallationId installationId = (InstallationId) obj;
        if (!Intrinsics.areEqual(this.fid, installationId.fid)) {
            return false;
        }
        return Intrinsics.areEqual(this.authToken, installationId.authToken);
    }

    @Override
    public int hashCode() {
        String fid = this.fid;
        int tokenHash = 0;
        int hashCode = (fid != null ? fid.hashCode() : 0) * 31;
        String authToken = this.authToken;
        if (authToken != null) {
            tokenHash = authToken.hashCode();
        }
        return hashCode + tokenHash;
    }

    @Override
    public String toString() {
        return "FirebaseInstallationId(fid=" + this.fid + ", authToken=" + this.authToken + ")";
    }
}
