// Stand-in for the ads SDK (an ad service, not served here): a marker on its classes.
package c.a.b.a.f;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface ke {
}
