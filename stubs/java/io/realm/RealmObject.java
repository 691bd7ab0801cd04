// Stand-in for Realm (not served: Realm 10.x only, native code for Android only): base class of the
// app's tables; rows are plain objects kept by Realm's in-memory store.
package io.realm;

public abstract class RealmObject {
}
