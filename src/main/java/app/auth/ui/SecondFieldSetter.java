/*
 * Change callback for the password field. Each String it receives is written into the captured
 * MutableState, which the form reads back on recomposition and SubmitSignupAction reads on submit.
 */
package app.auth.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

final class SecondFieldSetter extends Lambda implements Function1 {
   final MutableState state;

   SecondFieldSetter(MutableState state) {
      super(1);
      this.state = state;
   }

   @Override
   public Object invoke(Object o) {
      this.invoke((String)o);
      return Unit.INSTANCE;
   }

   public final void invoke(String it) {
      nz.p_2.g(it, "it");
      this.state.setValue(it);
   }
}
