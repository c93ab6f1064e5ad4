// Stand-in for the consent SDK's form factory.
package l8;

import app.ads.tasks.b0_2;

public class r_2 {
    public r_2(b0_2 app, m0_2 ads, m0_2 info, e_2 settings, g_2 loader, m0_2 executor) {
    }
}
