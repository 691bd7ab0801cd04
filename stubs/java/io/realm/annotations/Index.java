// Stand-in for Realm (not served: Realm 10.x only, native code for Android only): marks an indexed
// field of a table; the in-memory store needs no index, so it only has to compile on fields.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface Index {
}
