/*
 * Injects a FocusSelectorController's fields. The nested provider hands out an injector, which
 * onComponentInjected uses as provide().inject(this).
 */
package app.focus2;

public abstract interface FocusInjector {
    
    public abstract void inject(@org.jetbrains.annotations.NotNull()
    app.focus2.FocusSelectorController controller);
    
    public static abstract interface FocusInjectorProvider {
        
        @org.jetbrains.annotations.NotNull()
        public abstract app.focus2.FocusInjector provide();
    }
}
