/*
 * Pointer input handler with two behaviours selected by kind, which each constructor fixes. Kind 0
 * stores a function, tag, state and launcher; kind 1 stores a coroutine scope, state, provider and
 * handler. invoke casts the shared fields back to those types for the matching branch and starts
 * the gesture work with the pointer scope and continuation.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.jvm.functions.Function1;

public final class PointerInputHandler implements PointerInputEventHandler {
   /**
    * firstArg, secondArg and handler hold different types per kind, so the casts in invoke are
    * valid only for the constructor that set kind.
    */
   public final int kind;
   public final Object firstArg;
   public final Handler state;
   public final Object secondArg;
   public final Handler handler;

   public PointerInputHandler(CoroutineScope scope, Handler state, Provider provider, Handler handler) {
      this.kind = 1;
      this.firstArg = scope;
      this.state = state;
      this.secondArg = provider;
      this.handler = handler;
   }

   @Override
   public final Object invoke(PointerScope pointerScope, Continuation continuation) {
      int kind = this.kind;
      Handler handler = this.handler;
      Object secondArg = this.secondArg;
      Object firstArg = this.firstArg;
      switch(kind) {
      case 0: {
         Function1 function = (Function1)firstArg;
         Tag tag = (Tag)secondArg;
         Launcher launcher = (Launcher)handler;
         Handler state = this.state;
         // Kind 0 returns whatever runWithScope returns, without remapping it.
         return Coroutines.runWithScope(pointerScope, new PointerHandlerBlock(pointerScope, function, tag, state, launcher), continuation);
      }
      default: {
         CoroutineScope scope = (CoroutineScope)firstArg;
         Provider provider = (Provider)secondArg;
         Handler state = this.state;
         PointerSession session = new PointerSession(scope, state, provider, null);
         Dispatch dispatch = new Dispatch(handler, 7);
         Dispatcher dispatcher = Coroutines.DEFAULT;
         ScopeHolder holder = new ScopeHolder(pointerScope);
         Object result = Suspensions.run(new PointerBlock(pointerScope, session, dispatch, holder, null, 9), continuation);
         Object unit = UnitValue.INSTANCE;
         CoroutineMarker suspended = CoroutineMarker.COROUTINE_SUSPENDED;
         // The suspension marker passes through unchanged so the caller sees the suspension; any
         // other result is replaced by Unit.
         if (result != suspended) {
            result = unit;
         }
         return result == suspended ? result : unit;
      }
      }
   }

   public PointerInputHandler(Function1 function, Tag tag, Handler state, Launcher launcher) {
      this.kind = 0;
      this.firstArg = function;
      this.secondArg = tag;
      this.state = state;
      this.handler = launcher;
   }
}
