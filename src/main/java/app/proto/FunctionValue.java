/*
 * A function value holding parameter names, a list of statements and a captured Scope. call
 * resolves each argument in the caller's scope, binds it in a new child of the captured scope,
 * then resolves the statements in order until one yields a ReturnValue. copy gives an instance
 * with its own lists that holds the same elements and the same scope.
 */
package app.proto;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FunctionValue extends FunctionBase {
    public final List paramNames;
    public final List body;
    public Scope scope;

    // Binds the arguments to the parameter names in a child scope, then runs the body until a return value appears.
    @Override
    public Value call(Scope invokingScope, List args) {
        // A new child is made on every call, so the parameter bindings go there rather than into
        // the captured scope.
        Scope funcScope = this.scope.child();
        int i = 0;
        while (i < this.paramNames.size()) {
            String name = (String) this.paramNames.get(i);
            Value resolved;
            // Missing arguments are bound as UNDEFINED; arguments past the last parameter name are
            // never resolved.
            if (i < args.size()) {
                resolved = invokingScope.resolve((Value) args.get(i));
            } else {
                resolved = Value.UNDEFINED;
            }
            funcScope.define(name, resolved);
            ++i;
        }
        Iterator iterator = this.body.iterator();
        while (iterator.hasNext()) {
            Value statement = (Value) iterator.next();
            Value val = funcScope.resolve(statement);
            // A Reference result is resolved once more, so the ReturnValue check sees the value it
            // points to.
            if (val instanceof Reference) {
                val = funcScope.resolve(val);
            }
            if (val instanceof ReturnValue) {
                return ((ReturnValue) val).value;
            }
        }
        // Reaching the end of the body, or having an empty body, yields UNDEFINED.
        return Value.UNDEFINED;
    }

    public FunctionValue(FunctionValue other) {
        super(other.name);
        this.paramNames = new ArrayList(other.paramNames.size());
        this.paramNames.addAll(other.paramNames);
        this.body = new ArrayList(other.body.size());
        this.body.addAll(other.body);
        // The scope is shared, not copied, so the copy and the original see the same captured
        // bindings.
        this.scope = other.scope;
    }

    @Override
    public Value copy() {
        return new FunctionValue(this);
    }

    public FunctionValue(String name, List params, List statements, Scope scope) {
        super(name);
        this.paramNames = new ArrayList();
        this.scope = scope;
        if (!params.isEmpty()) {
            // Each parameter Value is stored by its asString form.
            for (Value param : (List<Value>) params) {
                this.paramNames.add(param.asString());
            }
        }
        this.body = new ArrayList(statements);
    }
}
