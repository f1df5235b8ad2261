/*
 * Declares the callback that turns a float value into label text, given a t4.a_2 object.
 */
package v4;

public interface c_2 {

	public String a(float value, t4.a_2 yAxis);
}
