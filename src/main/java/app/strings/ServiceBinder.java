/*
 * Answers IServiceControl queries with whatever the owning ShieldService's native methods return:
 * getLevel uses b, isEnabled a, getMode d and getVersion c.
 */
package app.strings;

class ServiceBinder extends ServiceBinderBase {
    final ShieldService service;

    ServiceBinder(ShieldService service) {
        this.service = service;
    }

    @Override // app.strings.IServiceControl
    public int getLevel() {
        return this.service.b();
    }

    @Override // app.strings.IServiceControl
    public boolean isEnabled() {
        return this.service.a();
    }

    @Override // app.strings.IServiceControl
    public int getMode() {
        return this.service.d();
    }

    @Override // app.strings.IServiceControl
    public int getVersion() {
        return this.service.c();
    }
}
