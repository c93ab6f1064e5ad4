// Stand-in for the consent SDK's form settings.
package l8;

public class e_2 {
}
