/*
 * Tests fix how VLCVersion splits a name into a dotted version and a type word, and how its
 * natural order ranks names.
 */
package org.videolan.vlcbenchmark.tools.vlc

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.videolan.vlcbenchmark.tools.vlc.VLCVersion.VersionType

class VLCVersionTest {

    /**
     * Maps back through toString after sorting, so the expected lists use the names exactly as
     * written.
     */
    private fun sorted(vararg names: String) = names.map { VLCVersion(it) }.sorted().map { it.toString() }

    @Test
    fun readsVersionName() {
        val version = VLCVersion("3.1.0 rc 2")
        assertEquals("3.1.0", version.version)
        assertEquals(VersionType.RC, version.type)
        assertEquals("3.1.0 rc 2", version.toString())
        assertTrue(version > VLCVersion("3.1.0 rc 1"))
    }

    @Test
    fun ordersVersions() {
        assertEquals(listOf("3.0.11", "3.1.0 beta 2", "3.1.0 rc 1"), sorted("3.1.0 rc 1", "3.0.11", "3.1.0 beta 2"))
        val versions = listOf(VLCVersion("3.0.11"), VLCVersion("3.1.0 rc 1"))
        assertEquals(versions[1], versions.maxOrNull())
        assertTrue(versions[0] < versions[1])
    }

    @Test
    fun readsTypeWords() {
        // Type words match in any case; nightly and an empty name give UNKNOWN, and a bare number
        // gives RELEASE.
        val types = listOf("1 RC", "1 Beta", "1 DEV", "1 aLpHa", "1 nightly", "", "1").map { VLCVersion(it).type }
        assertEquals(listOf(VersionType.RC, VersionType.BETA, VersionType.DEV, VersionType.ALPHA,
                VersionType.UNKNOWN, VersionType.UNKNOWN, VersionType.RELEASE), types)
    }

    @Test
    fun comparesDottedPartsAsNumbers() {
        // Parts compare as numbers, so 3.0.9 comes before 3.0.10, and 3.0.10 before 10.0.
        assertEquals(listOf("3.0.9", "3.0.10", "10.0"), sorted("10.0", "3.0.10", "3.0.9"))
    }

    @Test
    fun ranksTypesThenStagingNumber() {
        // UNKNOWN ranks lowest and a release highest; an rc with no number comes before rc 1.
        assertEquals(listOf("1 nightly", "1 dev", "1 alpha", "1 beta", "1 rc", "1 rc 1", "1 rc 2", "1"),
                sorted("1", "1 rc 2", "1 rc", "1 beta", "1 rc 1", "1 alpha", "1 dev", "1 nightly"))
        assertTrue(VLCVersion("") < VLCVersion("1 dev"))
    }

    @Test
    fun identicalNamesAreEqualUnparsed() {
        // Identical names compare as 0 even when they cannot be parsed.
        assertEquals(0, VLCVersion("a.b").compareTo(VLCVersion("a.b")))
    }

    @Test
    fun throwsOnNonNumericParts() {
        // A bad staging number throws at construction, but bad dotted parts throw only when
        // compared.
        assertThrows(NumberFormatException::class.java) { VLCVersion("1 rc x") }
        assertThrows(NumberFormatException::class.java) { VLCVersion("a.b").compareTo(VLCVersion("1")) }
    }
}
