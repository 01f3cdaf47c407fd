/*
 * Builds a VLCVersion from each argument, sorts them by natural order, and prints each one.
 */
package org.videolan.vlcbenchmark.tools.vlc

// Prints the version names given as arguments in order, each with its version and type
fun main(args: Array<String>) {
    for(name in args.map { VLCVersion(it) }.sorted())
        println("$name: version ${name.version}, type ${name.type}")
}
