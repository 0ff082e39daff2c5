/*
 * Declares an interface whose one method, a(), returns a boolean.
 */
package c.f.b.b.z;

public interface a_2 {
  boolean a();
}
