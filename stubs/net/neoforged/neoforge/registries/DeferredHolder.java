// Stand-in for NeoForge's DeferredHolder.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
	private final DeferredRegister<R> register;
	private final Supplier<? extends T> sup;
	private T value;

	DeferredHolder(DeferredRegister<R> register, Supplier<? extends T> sup) {
		this.register = register;
		this.sup = sup;
	}

	@Override
	public T get() {
		if (!register.registered)
			throw new NullPointerException("Trying to access unbound value");
		// Value comes from the supplier, not a registry.
		if (value == null)
			value = sup.get();
		return value;
	}
}
