/*
 * Declares a raw-typed List subinterface that adds no members.
 */
package com.fensatia.sdk.internal;

import java.util.List;

public interface RightList extends List {

}
