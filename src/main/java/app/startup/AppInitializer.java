/*
 * Finds startup components listed as meta-data on the app's InitializationProvider and creates
 * each one after its dependencies, caching every result by class. discoverAndInitialize reads the
 * provider's meta-data. discoverFromMetadata keeps the entries whose value matches a marker string
 * and runs doInitialize on each. getOrInitialize lets other code fetch, or lazily create, a single
 * component. One process-wide instance comes from getInstance, and initialized is the shared cache
 * checked before anything is created.
 */
package app.startup;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.startup.InitializationProvider;
import androidx.startup.StartupException;

import app.trace.Trace;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppInitializer{

  public static final Object LOCK=new Object();
  /**
   * volatile so that the unlocked first check in getInstance sees a fully built instance published
   * by another thread.
   */
  public static volatile AppInitializer sInstance;

  public final Context mContext;
  public final Set discoveredInitializers;
  public final Map initialized;

  public AppInitializer(@NonNull Context context){
    // Only the application context is kept, so the singleton does not hold on to a caller's
    // Activity.
    mContext=context.getApplicationContext();
    discoveredInitializers=new HashSet<>();
    initialized=new HashMap<>();
  }

  @NonNull
  public static AppInitializer getInstance(@NonNull Context context){
    if(sInstance==null){
      synchronized(LOCK){
        if(sInstance==null)
          sInstance=new AppInitializer(context);
      }
    }
    return sInstance;
  }

  public void discoverAndInitialize(){
    try{
      Trace.beginSection("Startup");
      final ComponentName provider=new ComponentName(mContext.getPackageName(),InitializationProvider.class.getName());
      final ProviderInfo providerInfo=mContext.getPackageManager().getProviderInfo(provider,PackageManager.GET_META_DATA);
      final Bundle metadata=providerInfo.metaData;
      discoverFromMetadata(metadata);
    }catch(PackageManager.NameNotFoundException exception){
      // A missing provider entry in the app's own package becomes an unchecked StartupException.
      throw new StartupException(exception);
    }finally{
      Trace.endSection();
    }
  }

  public void discoverFromMetadata(@Nullable Bundle metadata){
    final String startup=mContext.getString(StartupResources.metadataKeyRes);
    // Null meta-data means nothing is discovered or initialized.
    if(metadata!=null){
      try{
        final Set initializing=new HashSet<>();
        final Set<String> keys=metadata.keySet();
        for(String key:keys){
          final String value=metadata.getString(key,null);
          if(startup.equals(value)){
            final Class clazz=Class.forName(key);
            // Keys whose class does not implement Initializer are skipped silently. A key that
            // names no loadable class throws ClassNotFoundException, which is wrapped below.
            if(Initializer.class.isAssignableFrom(clazz))
              discoveredInitializers.add(clazz);
          }
        }
        // One in-progress set is shared across the loop, and each class leaves it once its create
        // call succeeds. HashSet iteration gives no fixed start order, but each class still has
        // its dependencies created before it.
        for(Class component:(Set<Class>)discoveredInitializers)
          doInitialize(component,initializing);
      }catch(ClassNotFoundException exception){
        throw new StartupException(exception);
      }
    }
  }

  @NonNull
  public Object getOrInitialize(@NonNull Class type){
    // Holding LOCK serializes lazy creation, so concurrent getOrInitialize calls for the same
    // class create it only once.
    synchronized(LOCK){
      Object instance=initialized.get(type);
      if(instance==null){
        instance=doInitialize(type,new HashSet<>());
      }
      return instance;
    }
  }

  public final Object doInitialize(@NonNull Class clazz,@NonNull Set inProgress){
    boolean traceEnabled=Trace.isEnabled();
    try{
      if(traceEnabled)
        Trace.beginSection(clazz.getSimpleName());
      // Example: A depends on B and B depends on A. A enters inProgress and B is created next. B's
      // dependency A is then found in inProgress and this throws, and each enclosing catch wraps
      // the error in a StartupException.
      if(inProgress.contains(clazz)){
        final String format=String.format("Cannot initialize %s. Cycle detected.",clazz.getName());
        throw new IllegalStateException(format);
      }
      Object result;
      if(!initialized.containsKey(clazz)){
        inProgress.add(clazz);
        try{
          // The class needs a no-argument constructor. Dependencies are created before create is
          // called on this instance, and any failure along the way becomes a StartupException.
          final Constructor ctor=clazz.getDeclaredConstructor();
          final Initializer instance=(Initializer)ctor.newInstance();
          final List dependencies=instance.dependencies();
          if(!dependencies.isEmpty()){
            for(Class dependency:(List<Class>)dependencies){
              if(!initialized.containsKey(dependency))
                doInitialize(dependency,inProgress);
            }
          }
          result=instance.create(mContext);
          inProgress.remove(clazz);
          initialized.put(clazz,result);
        }catch(Throwable exception){
          throw new StartupException(exception);
        }
      }else{
        result=initialized.get(clazz);
      }
      return result;
    }finally{
      Trace.endSection();
    }
  }

  public  Object get(@NonNull Class type){
    return getOrInitialize(type);
  }

  public boolean isDiscovered(@NonNull Class type){
    return discoveredInitializers.contains(type);
  }

}
