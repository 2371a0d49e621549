/*
 * Builds one policy job per config entry, each pairing a fresh result holder with a task whose
 * pipeline combines a digest verifier, an identity and a processor. Storage and loader are shared
 * by every job, while the source factory is called once per entry.
 */
package com.fensatia.sdk.internal

import java.security.MessageDigest

internal class PolicyBuilder(
    private val layoutTransition: PolicyStorage,
    private val fitsWindows: PolicyLoader,
    private val starter: PolicySourceFactory
) {

    private fun buildWindows(entry: PolicyConfig.Entry) =
        layoutTransition
            .let { StorageReader(it) }
            .let { PolicyReader(fitsWindows, entry, it) }

    /**
     * One reader feeds both the digest verifier and the processor, and one source goes to both the
     * identity and the processor.
     */
    private fun buildFocus(entry: PolicyConfig.Entry, received: PolicyResult) =
        buildWindows(entry).let { windows ->
            val source = starter.create(entry)
            val processor = PolicyProcessor(received, windows, source)
            val identity = PolicyIdentity(layoutTransition, entry, source)
            PolicyTask(PolicyPipeline(createTop(windows), identity, processor))
        }

    fun build(list: List<PolicyConfig.Entry>) =
        list.mapTo(mutableListOf<PolicyJob>()) {
            // Each entry gets its own result, shared by the job entry and that entry's processor.
            val result = PolicyResult()
            PolicyJobEntry(
                result,
                buildFocus(it, result),
                it
            )
        }

    private companion object {
        // Pairs the source with a SHA-256 digest calculator over it.
        private fun createTop(rects: DigestSource) =
            DigestCalculator(rects, MessageDigest.getInstance("SHA-256"))
                .run {
                    DigestVerifier(
                        rects,
                        this
                    )
                }
    }
}
