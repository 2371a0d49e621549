package com.fensatia.sdk.internal;

/**
 * How collecting one piece of context went: its category and, for an invalid request, the reason
 * and the parameter it names. Equal when all three are.
 */
final class CollectionStatus {
    public final StatusCategory category;
    public final java.lang.String reason;
    public final java.lang.String parameter;
    /**
     * As a context answer reports the status: the category's code (its place in StatusCategory,
     * 0 for success) and, for an invalid request, the reason and the parameter it names.
     */
    public final int code;
    public final java.lang.String message;

    CollectionStatus(StatusCategory category, java.lang.String reason, java.lang.String parameter) {
        this.category = category;
        this.reason = reason;
        this.parameter = parameter;
        this.code = category.ordinal();
        this.message = parameter == null ? null : reason + " " + parameter;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (!(other instanceof CollectionStatus)) {
            return false;
        }
        CollectionStatus status = (CollectionStatus) other;
        return category == status.category && java.util.Objects.equals(reason, status.reason)
                && java.util.Objects.equals(parameter, status.parameter);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(category, reason, parameter);
    }

    @Override
    public java.lang.String toString() {
        return parameter == null ? category.name() : category.name() + ": " + reason + " " + parameter;
    }
}
