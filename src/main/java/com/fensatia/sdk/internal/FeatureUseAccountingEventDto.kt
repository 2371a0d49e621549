/*
 * Carries a feature name and an optional result as a value object whose equality and hash cover
 * both fields.
 */
package com.fensatia.sdk.internal

/**
 * Represents a use feature event.
 */
class FeatureUseAccountingEventDto(

    /**
     * The feature name.
     */
    @JvmField
    val featureName: String,

    /**
     * The feature result.
     */
    @JvmField
    val featureResult: String?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FeatureUseAccountingEventDto) {
            return false
        }
        if (!(featureName == other.featureName)) {
            return false
        }
        // == on nullable strings treats two nulls as equal.
        if (!(featureResult == other.featureResult)) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = featureName.hashCode()
        // A null featureResult hashes to 0 through Kotlin's nullable hashCode, so the result is
        // then 31 times the name hash.
        result = (31 * result) + (featureResult.hashCode())
        return result
    }

    override fun toString(): String {
        return ((("FeatureUseAccountingEventDto(featureName=" + featureName) + ", featureResult=" +
            featureResult) + ')')
    }
}
