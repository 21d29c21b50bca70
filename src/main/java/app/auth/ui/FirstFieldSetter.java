package app.auth.ui;

import j0.j1_2;

import zy.x_2;

/**
 * Email field callback: stores each edit in the captured state.
 */
final class FirstFieldSetter extends nz.r_2 implements mz.l_2 {
   final j1_2 state;

   FirstFieldSetter(j1_2 state) {
      super(1);
      this.state = state;
   }

   @Override
   public Object invoke(Object o) {
      this.invoke((String)o);
      return x_2.a;
   }

   public final void invoke(String it) {
      nz.p_2.g(it, "it");
      this.state.setValue(it);
   }
}
