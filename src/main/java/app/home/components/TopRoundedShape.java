package app.home.components;

import nz.p_2;

import z0.d4_2;
import z0.p4_2;
import z0.s0_2;
import z0.y3_2;

// Outline whose top edge sits 64px down with a curved bump near the horizontal center; all corners are rounded.
public final class TopRoundedShape implements p4_2 {
    public TopRoundedShape() {
    }

    @Override
    public y3_2 a(long size, h2.r_2 layoutDirection, h2.e_2 density) {
        p_2.g(layoutDirection, "layoutDirection");
        p_2.g(density, "density");
        d4_2 path = s0_2.a();
        path.reset();
        // Corner radius is 32, so each corner arc fits a 64 by 64 box.
        float cornerDiameter = 2 * 32.0f;
        // The outline starts at (64, 64): the top edge sits at y = 64, just right of where the
        // top-left corner arc ends.
        path.j(cornerDiameter, 64.0f);
        // The bump is 128 wide, centred on the horizontal midpoint, and rises from y = 64 up to y
        // = 0.
        path.r(y0.l_2.l(size) / 2 - 128.0f / 2, 64.0f);
        path.q(new y0.h_2(y0.l_2.l(size) / 2 - 128.0f / 2, 0.0f, y0.l_2.l(size) / 2, 64.0f), 90.0f, -90.0f, false);
        path.q(new y0.h_2(y0.l_2.l(size) / 2, 0.0f, y0.l_2.l(size) / 2 + 128.0f / 2, 64.0f), 180.0f, -90.0f, false);
        path.r(y0.l_2.l(size) - 32.0f, 64.0f);
        path.q(new y0.h_2(y0.l_2.l(size) - cornerDiameter, 64.0f, y0.l_2.l(size), cornerDiameter + 64.0f), -90.0f, 90.0f, false);
        path.q(new y0.h_2(y0.l_2.l(size) - cornerDiameter, y0.l_2.i(size) - cornerDiameter, y0.l_2.l(size), y0.l_2.i(size)), 0.0f, 90.0f, false);
        path.q(new y0.h_2(0.0f, y0.l_2.i(size) - cornerDiameter, cornerDiameter, y0.l_2.i(size)), 90.0f, 90.0f, false);
        path.q(new y0.h_2(0.0f, 64.0f, cornerDiameter, cornerDiameter + 64.0f), 180.0f, 90.0f, false);
        path.close();
        return new y3_2.a_2(path);
    }
}
