/*
 * Packs one of twenty unrelated deferred actions into a single Runnable. Each constructor stores a
 * fixed kind code plus two payload objects, and run() switches on kind, casts first and second
 * back to the types that constructor took, and performs that action. For kinds 5, 15, 16, 17 and
 * 19 the constructor stores its second argument in first and its first argument in second, so
 * run() casts them in that swapped order. Kind 19 has no case label and is handled by the default
 * branch.
 */
package app.task;

import android.content.Context;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.util.Log;
import android.view.ViewGroup;

import com.google.android.gms.internal.ads.d2_2;
import com.google.android.gms.internal.ads.g4_2;
import com.google.android.gms.internal.ads.i0_2;
import com.google.android.gms.internal.ads.k0_2;
import com.google.android.gms.internal.ads.l0_2;
import com.google.android.gms.internal.ads.l5_2;
import com.google.android.gms.internal.ads.o0_2;
import com.google.android.gms.internal.ads.s0_2;
import com.google.android.gms.internal.ads.u0_2;
import com.google.android.gms.internal.ads.zzady;
import com.google.android.gms.internal.ads.zzit;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

import app.adapi.AdStatus;
import app.ads.AdInitializer;
import app.ads.AdapterConfig;
import app.ads.AdapterException;
import app.ads.AdapterHolder;
import app.ads.EngineRequest;
import app.ads.FlagRegistry;
import app.ads.Flags;
import app.ads.JsEngine;
import app.ads.JsHandlers;
import app.ads.MediationAdapterWrapper;
import app.ads.PlayerAdapter;
import app.ads.PlayerBase;
import app.ads.PlayerImpl;
import app.ads.QueuedRequest;
import app.ads.RemoteCallback;
import app.ads.RequestQueue;
import app.ads.Suppression;
import app.ads.VideoEventListener;
import app.ads.ViewBinder;
import app.ads.ViewabilityReporter;

import app.ads2.AdHelper;
import app.decoder.DecoderStats;
import app.dynamic.Wrapper;
import app.io.StreamCopier;
import app.log.ChiSquareDistribution;
import app.request.AdServices;
import app.task2.TaskDispatcher;
import app.tasks.SuccessCallback;
import app.tasks.Task;
import app.util.EventDispatcher;
import app.video.RendererListener;

import org.json.JSONObject;

public final class DispatchTask implements Runnable {
  /**
   * Selects the branch of run(). Each constructor fixes this value, and no two constructors share
   * one.
   */
  public final int kind;
  /**
   * The run-time types of first and second depend on kind, and run() trusts that pairing without
   * checking it.
   */
  public final Object first;
  public final Object second;

  public DispatchTask(final s0_2 instance, final Map map ) {
    kind = 8;
    first = instance;
    second = map;
  }

  public DispatchTask(final com.google.android.gms.internal.ads.p_2 instance, final
      String str ) {
    kind = 3;
    first = instance;
    second = str;
  }

  public DispatchTask( final i0_2 instance, final Future future ) {
    kind = 18;
    first = instance;
    second = future;
  }

  public DispatchTask( final u0_2 instance, final Runnable runnable ) {
    kind = 9;
    first = instance;
    second = runnable;
  }

  public DispatchTask( final o0_2 instance, final JSONObject jsonObject ) {
    kind = 10;
    first = instance;
    second = jsonObject;
  }

  /**
   * The zzit goes into first and the h_2 into second, matching the casts in case 16.
   */
  public DispatchTask( final com.google.android.gms.internal.ads.h_2 instance, final zzit
      zzit ) {
    kind = 16;
    second = instance;
    first = zzit;
  }

  public DispatchTask( final RendererListener.Dispatcher instance, final DecoderStats counters ) {
    kind = 2;
    first = instance;
    second = counters;
  }

  public DispatchTask( final ViewBinder instance, final o0_2 adView ) {
    kind = 13;
    first = instance;
    second = adView;
  }

  public DispatchTask( final InputStream is, final ParcelFileDescriptor fd ) {
    kind = 14;
    first = is;
    second = fd ;
  }

  public DispatchTask( final AdInitializer instance, final i0_2 future) {
    kind = 12;
    first = instance;
    second = future;
  }

  public DispatchTask( final RequestQueue instance, final QueuedRequest request ) {
    kind = 17;
    second = instance;
    first = request ;
  }

  public DispatchTask( final PlayerAdapter instance, final String str) {
    kind = 7;
    first = instance;
    second = str ;
  }

  public DispatchTask( final EngineRequest instance, final JsEngine engine ) {
    kind = 4;
    first = instance;
    second = engine ;
  }

  public DispatchTask( final EventDispatcher.ListenerEntry instance, final EventDispatcher.Event event ) {
    kind = 1;
    first = instance;
    second = event;
  }

  public DispatchTask( final OutputStream os, final byte[] bytes) {
    kind = 6;
    first = os;
    second = bytes;
  }

  public DispatchTask( final SuccessCallback instance, final Task task) {
    kind = 19;
    second = instance;
    first = task ;
  }

  public DispatchTask( final ExoPlayerImplInternal instance, final PlayerMessage message ) {
    kind = 0;
    first = instance;
    second = message;
  }

  public DispatchTask( final l5_2 instance, final g4_2 g4 ) {
    kind = 15;
    second = instance;
    first = g4 ;
  }

  public DispatchTask( final EngineRequest instance, final AdStatus status ) {
    kind = 5;
    second = instance;
    first = status;
  }

  public DispatchTask( final ViewabilityReporter instance, final ViewGroup viewGroup ) {
    kind = 11;
    first = instance;
    second = viewGroup ;
  }

  @Override
  public void run() {
    switch( kind ) {
      // A delivery failure is logged and rethrown unchecked, so it surfaces on whatever thread
      // runs this task rather than being swallowed.
      case 0: {
        ExoPlayerImplInternal player = (ExoPlayerImplInternal)first;
        PlayerMessage message = (PlayerMessage)second;
        try {
          player.deliverMessage( message );
        } catch( ExoPlaybackException ouch ) {
          Log.e( "ExoPlayerImplInternal",
                 "Unexpected error delivering message on external thread.",
                 ouch );
          throw new RuntimeException( ouch );
        }
      } break;
      case 1: {
        EventDispatcher.ListenerEntry entry = (EventDispatcher.ListenerEntry)first;
        EventDispatcher.Event event = (EventDispatcher.Event)second;
        // A released entry has been detached since the event was queued, so its listener is
        // skipped.
        if ( !entry.released ) {
          event.dispatch( entry.listener );
        }
      } break;
      case 2: {
        RendererListener.Dispatcher dispatcher = (RendererListener.Dispatcher)first;
        DecoderStats counters = (DecoderStats)second;
        // acquires the counters' monitor once before they are handed on
        synchronized( counters ) {}
        dispatcher.listener.onDisabled( counters );
      } break;
      case 3: {
        com.google.android.gms.internal.ads.p_2 owner = (com.google.android.gms.internal.ads.p_2)first;
        String str = (String)second;
        owner.e.loadUrl(str);
      } break;
      case 4: {
        JsEngine engine = (JsEngine)second;
        // The "/result" handler is registered on the engine first, and complete() is called after
        // it.
        engine.registerHandler( "/result", JsHandlers.resultHandler );
        engine.complete();
      } break;
      case 5: {
        EngineRequest request = (EngineRequest)second;
        AdStatus status = (AdStatus)first;
        // The status is turned into an int code by AdHelper.mapEnumToCode before the remote call.
        // A RemoteException is only logged, so the task ends normally.
        try {
          ((RemoteCallback)request.callback).onStatus( AdHelper.mapEnumToCode(status) );
        } catch( RemoteException remote_exception ) {
          ChiSquareDistribution.logRemoteError( "#007 Could not call remote method.", remote_exception );
        }
      } break;
      case 6: {
        OutputStream os = (OutputStream)first;
        byte[] bytes = (byte[])second;
        DataOutputStream ds = null;
        try {
          ds = new DataOutputStream( os );
          // Frames the payload as a 4-byte big-endian length followed by the bytes. For example, a
          // 3-byte array is written as 00 00 00 03 and then the three bytes, so the reader must
          // read the int first.
          ds.writeInt( bytes.length );
          ds.write( bytes );
        } catch( IOException ouch ) {
          // On a write failure the error is logged and also passed, with the tag
          // LargeParcelTeleporter.pipeData.1, to the object that z_2.a returns for the state's e
          // and f.
          ChiSquareDistribution.logError( "Error transporting the ad response", ouch );
          com.google.android.gms.internal.ads.e0_2 state = AdServices.instance.state;
          com.google.android.gms.internal.ads.z_2.a( state.e, state.f )
            .b( ouch, "LargeParcelTeleporter.pipeData.1" );
        } finally {
          // close errors are ignored
          try {
            // Closing ds also closes os, because DataOutputStream closes the stream it wraps. The
            // code closes os directly only when ds was never created.
            if ( ds == null ) {
              if ( os != null ) {
                os.close();
              }
            } else {
              ds.close();
            }
          } catch( IOException ignored ) {
          }
        }
      } break;
      case 7: {
        PlayerAdapter adapter = (PlayerAdapter)first;
        String str = (String)second;
        k0_2 callbacks = adapter.listener;
        // Without a listener the message is dropped. Otherwise str is passed last, right after the
        // "extra" argument.
        if ( callbacks != null ) {
          ((l0_2)callbacks).c( "exception",
                               "what",
                               "ExoPlayerAdapter exception",
                               "extra",
                               str );
        }
      } break;
      case 8: {
        s0_2 controller = (s0_2)first;
        Map map = (Map)second;
        // The map is forwarded with the name "pubVideoCmd" to u on controller.e.
        controller.e.u( "pubVideoCmd", map );
      } break;
      case 9: {
        u0_2 initializer = (u0_2)first;
        Runnable runnable = (Runnable)second;
        com.google.android.gms.common.internal.h_2.d( "Adapters must be initialized on the main thread." );
        // Adapter configurations keyed by String. When this map is empty, nothing else in case 9
        // runs.
        Map<String, AdapterConfig> map =
          ((com.google.android.gms.ads.internal.util.f_2)AdServices.instance.state.f()).o().c;
        if ( !map.isEmpty() ) {
          if ( runnable != null ) {
            try {
              // If the runnable throws, the break leaves case 9 entirely, so no mediation adapter
              // is initialized on that run.
              runnable.run();
            } catch( Throwable ouch ) {
              ChiSquareDistribution.logWarning( "Could not initialize rewarded ads.", ouch );
              break;
            }
          }
          if ( initializer.g.b.get() != null ) {
            // adapter class name -> collected parameter values
            HashMap hashMap = new HashMap();
            Iterator<AdapterConfig> iterator = map.values().iterator();
            while( iterator.hasNext() ) {
              for( com.google.android.gms.internal.ads.u_2 adapterInfo : iterator.next().adapters ) {
                String str = adapterInfo.g;
                // Every string in adapterInfo.a gets a list even when adapterInfo.g is null, and
                // lists from different configs accumulate. For example, infos (a=[X,Y], g=p) and
                // (a=[X], g=null) give X→[p] and Y→[p].
                for( String str2 : adapterInfo.a ) {
                  if ( !hashMap.containsKey(str2) ) {
                    hashMap.put( str2,
                                 new ArrayList() );
                  }
                  if ( str != null ) {
                    ((Collection)hashMap.get(str2)).add( str );
                  }
                }
              }
            }
            // One empty JSONObject is shared by every h.a lookup below.
            JSONObject jsonObject = new JSONObject();
            Iterator iterator2 = hashMap.entrySet().iterator();
            while( iterator2.hasNext() ) {
              Map.Entry entry = (Map.Entry)iterator2.next();
              String key = (String)entry.getKey();
              // Any AdapterException is caught per key, so a failing adapter is logged and the
              // loop moves on to the next key.
              try {
                AdapterHolder holder = initializer.h.a( key, jsonObject );
                if ( holder != null ) {
                  MediationAdapterWrapper wrapper = (MediationAdapterWrapper)holder.adapter;
                  // Closed wrappers, and delegates whose isInitializable returns false, are
                  // skipped silently. Throwables from the delegate are rewrapped as
                  // AdapterException so the per-key catch handles them.
                  if ( !wrapper.isClosed() ) {
                    boolean initializable;
                    try {
                      initializable = wrapper.delegate.isInitializable();
                    } catch( Throwable ouch1 ) {
                      throw new AdapterException(ouch1);
                    }
                    if ( initializable ) {
                      d2_2 callback = (d2_2)holder.callback;
                      List list = (List)entry.getValue();
                      Context context = initializer.e;
                      try {
                        // The context is wrapped in a Wrapper and passed together with the
                        // holder's callback and the list collected for this key.
                        wrapper.delegate.initialize( new Wrapper<>(context),
                                                     callback,
                                                     list );
                      } catch( Throwable ouch2 ) {
                        throw new AdapterException(ouch2);
                      }
                      String str12 = String.valueOf(key);
                      // String.valueOf turns a null key into "null", so the message without a name
                      // is chosen only for an empty key.
                      String str12ne = ( str12.length() != 0 )
                                         ? "Initialized rewarded video mediation adapter ".concat(str12)
                                         : new String("Initialized rewarded video mediation adapter ");
                      ChiSquareDistribution.logInfo( str12ne );
                    }
                  }
                }
              } catch( AdapterException ouch3 ) {
                int length = String.valueOf(key).length();
                // 56 is the length of the fixed text, a 55-character prefix plus the closing
                // quote, so adding the key's length gives the exact capacity.
                String str13 = new StringBuilder( length + 56 )
                                 .append( "Failed to initialize rewarded video mediation adapter \"" )
                                 .append( key )
                                 .append( "\"" )
                                 .toString();
                ChiSquareDistribution.logWarning( str13, ouch3 );
              }
            }
          }
        }
      } break;
      case 10: ((o0_2)first).y( "AFMA_updateActiveView", (JSONObject)second ); break;
      case 11: {
        ViewabilityReporter reporter = (ViewabilityReporter)first;
        // Only records whether a ViewGroup was passed; the group itself is not used.
        boolean hasContainer = ( (ViewGroup)second != null );
        if ( reporter.adSource.current() != null ) {
          // Types 1 and 2 are reported under their own number. Type 6 is reported twice, as "2"
          // and then "1". Any other type, or no current ad, reports nothing.
          if ( reporter.adSource.type() == 2
               || reporter.adSource.type() == 1 ) {
            reporter.tracker.report( reporter.settings.slotId,
                                     String.valueOf(reporter.adSource.type()),
                                     hasContainer );
          } else if ( reporter.adSource.type() == 6 ) {
            reporter.tracker.report( reporter.settings.slotId, "2", hasContainer );
            reporter.tracker.report( reporter.settings.slotId, "1", hasContainer );
          }
        }
      } break;
      case 12: {
        AdInitializer initializer = (AdInitializer)first;
        i0_2 future = (i0_2)second;
        // The work is handed to the background executor as a TaskDispatcher, so this task returns
        // without waiting for it.
        initializer.backgroundExecutor.execute( new TaskDispatcher(initializer, future) );
      } break;
      case 13: {
        ViewBinder binder = (ViewBinder)first;
        o0_2 adView = (o0_2)second;
        // I0 is called on the view before its controller is fetched. Video options go to x4 only
        // when both the options and the controller exist.
        adView.I0();
        s0_2 videoController = adView.e();
        zzady videoOptions = binder.options.videoOptions;
        if ( ( videoOptions != null ) && ( videoController != null ) ) {
          videoController.x4(videoOptions);
        }
      } break;
      case 14: {
        InputStream is = (InputStream)first;
        ParcelFileDescriptor pfd = (ParcelFileDescriptor)second;
        try {
          // Closing acos also closes pfd.
          ParcelFileDescriptor.AutoCloseOutputStream acos = new ParcelFileDescriptor.AutoCloseOutputStream(pfd);
          try {
            StreamCopier.copy( is,
                               acos,
                               false,
                               1024 );
          } catch( Throwable ouch ) {
            // A failure during the copy closes the output first, records any close error as
            // suppressed on the original, and rethrows to the outer handler, which closes is in
            // the same way.
            try {
              acos.close();
            } catch( Throwable ouch1 ) {
              Suppression.helper.addSuppressed( ouch, ouch1 );
            }
            throw ouch;
          }
          acos.close();
        } catch( Throwable ouch2 ) {
          if ( is != null ) {
            try {
              is.close();
            } catch( Throwable ouch3 ) {
              Suppression.helper.addSuppressed( ouch2, ouch3 );
            }
          }
          // I/O failures are dropped, anything else is passed on
          try {
            throw ouch2;
          } catch( IOException x ) {
            break;
          }
        }
        // After a successful copy the input is closed here, and errors from this close are
        // ignored.
        try {
          is.close();
        } catch( IOException x ) {
        }
      } break;
      // The l5_2 was stored in second and the g4_2 in first, and both are handed to the static s.
      case 15: l5_2.s( (l5_2)second, (g4_2)first ); break;
      case 16: {
        PlayerBase player = (PlayerBase)((com.google.android.gms.internal.ads.h_2)second).g;
        zzit format = (zzit)first;
        // The event is sent only when the metadataEvents flag is true and both the listener and
        // the format are non-null.
        VideoEventListener listener = (VideoEventListener)((PlayerImpl)player).eventListener.get();
        if ( ((Boolean)FlagRegistry.instance.values.get( Flags.metadataEvents )).booleanValue()
             && listener != null
             && format != null ) {
          HashMap hashMap = new HashMap();
          // Three fields of format are sent: i_3 as audioMime, j as audioSampleMime and g as
          // audioCodec.
          hashMap.put( "audioMime", format.i_3 );
          hashMap.put( "audioSampleMime", format.j );
          hashMap.put( "audioCodec", format.g );
          listener.send( "onMetadataEvent", hashMap );
        }
      } break;
      case 17:
        // If put is interrupted, the request is not queued, and the thread's interrupt flag is set
        // again so callers can still see it.
        try {
          ((RequestQueue)second).queue.put( (QueuedRequest)first );
        } catch( InterruptedException ouch ) {
          Thread.currentThread().interrupt();
        }
        break;
      case 18: {
        i0_2 request = (i0_2)first;
        Future future = (Future)second;
        // A cancelled request cancels its future with interruption allowed. An uncancelled request
        // leaves the future alone.
        if ( request.isCancelled() ) {
          future.cancel( true );
        }
      } break;
      // Reached only by kind 19, since every other kind has its own case.
      default:
        // The lock keeps the listener check and the onSuccess call together, so the result is
        // delivered only if the listener is still set at that moment.
        synchronized( ((SuccessCallback)second).lock ) {
          if ( ((SuccessCallback)second).listener != null ) {
            ((SuccessCallback)second).listener.onSuccess( ((Task)first).getResult() );
          }
        }
        break;
    }
  }
}
