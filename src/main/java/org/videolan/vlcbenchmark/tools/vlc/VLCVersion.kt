/*
 * Parses a name into a dotted version, a release type and a staging number, and orders versions by
 * those three in turn; identical names compare equal at once.
 */
package org.videolan.vlcbenchmark.tools.vlc

import java.util.Locale

// Version names look like "<version> [<type> [<staging number>]]"
class VLCVersion(private val versionName : String) : Comparable<VLCVersion> {

    val version = if(versionName == "") "" else versionName.split(" ")[0]
    val type: VersionType = when {
        versionName == "" -> VersionType.UNKNOWN
        // No second token counts as RELEASE, the highest type; an unrecognized one gives UNKNOWN,
        // the lowest.
        versionName.split(" ").size < 2 -> VersionType.RELEASE
        versionName.split(" ")[1].toLowerCase(Locale.getDefault()) == "rc" -> VersionType.RC
        versionName.split(" ")[1].toLowerCase(Locale.getDefault()) == "beta" -> VersionType.BETA
        versionName.split(" ")[1].toLowerCase(Locale.getDefault()) == "dev" -> VersionType.DEV
        versionName.split(" ")[1].toLowerCase(Locale.getDefault()) == "alpha" -> VersionType.ALPHA
        else -> VersionType.UNKNOWN
    }
    /**
     * Defaults to 0 when absent; a non-numeric third token makes parseInt throw on construction.
     */
    private val stagingVersion = if(versionName == "") 0 else if(versionName.split(" ").size < 3) 0 else Integer.parseInt(versionName.split(" ")[2])

    enum class VersionType { UNKNOWN, DEV, ALPHA, BETA, RC, RELEASE }

    override fun compareTo(other: VLCVersion) = when {
        versionName == other.versionName -> 0
        compareVersion(other) != 0 -> compareVersion(other)
        // Example: "3.1 rc 2" versus "3.1 beta 5" ties numerically, and RC outranks BETA, giving
        // 1.
        type < other.type -> -1
        type > other.type -> 1
        else -> stagingVersion.compareTo(other.stagingVersion)
    }

    // Compares the dot-separated numeric parts of both versions, one by one
    private fun compareVersion(other: VLCVersion) : Int {
        val arr1 = if(other.version == "") listOf() else other.version.split(".")
        val arr2 = if(this.version == "") listOf() else this.version.split(".")
        // Only the shared prefix counts, so "3.1" and "3.1.2" tie here and the type decides.
        for(i in 0 until minOf(arr1.size, arr2.size)) {
            // arr2 is this version, so a positive result means this one is newer.
            val compare = Integer.valueOf(arr2[i]).compareTo(Integer.valueOf(arr1[i]))
            if(compare != 0)
                return compare
        }
        return 0
    }

    override fun toString(): String {
        return versionName
    }

}
