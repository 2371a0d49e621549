package com.fensatia.sdk.internal

/** What a permission prompt is for; nothing reads a member of it. */
internal class ContentDescription
