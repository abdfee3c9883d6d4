/*
 * Packs many unrelated callback roles into one class, including log routing, error and breadcrumb
 * reporting, latch and call cancellation, binder and location-settings requests, stream-to-file
 * copying, JSON error and link parsing, settings loading, cache directory handling and cursor
 * reading. Each constructor picks a role by setting kind and target. Most methods ignore kind and
 * simply cast target to the type they need, so calling a method meant for another role fails with
 * a ClassCastException. Only cancel, onResult, applyLocationSettings and toString branch on kind.
 * The only link between methods is writeTempFile, which calls buildCacheFileName and
 * getNetworkCacheDir.
 */
package app.multitask;

import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import androidx.activity.ActivityHolder;
import androidx.viewpager2.adapter.AdapterObserver;

import analytics.AnalyticsLogger;
import analytics.EventReceiver;

import annotations.Type;

import api.ApiDefinition;

import apimodel.ErrorEntry;
import apimodel.ErrorResponse;
import apimodel.ErrorSource;
import apimodel.Link;

import arrayutil.ArrayLists;

import binder.BaseProxy;

import breadcrumbs.BreadcrumbLogger;
import breadcrumbs.BreadcrumbReceiver;

import cache.NetworkCacheSetup.ContextHolder;

import clientimpl.ServiceApi;
import clientimpl.ServiceClientImpl;
import clientimpl.ServiceProxy;

import collect.IteratorWrapper;
import collect.Iterables;

import com.google.android.gms.internal.measurement.CursorSource;

import common.ApiClient;
import common.CancelableCall;
import common.Checks;
import common.ParcelHolder;

import compact.CompactMap;

import connector.AnalyticsConnector;

import delegates.DelegateImpl;

import drawable.ResourceWrapper;

import dynamic.Callback;
import dynamic.Delegate;
import dynamic.Holder;
import dynamic.LifecycleHelper;

import files.FileStore;

import ioutil.Streams;

import iter.ArrayIteration;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

import jsonapi.ErrorKeys;
import jsonapi.JsonNode;
import jsonapi.JsonValue;

import load.CacheKey;
import load.Cancelable;

import location.LocationClient;
import location.LocationService;
import location.SettingsCallback;

import locationsettings.SettingsRequest;

import measurement.AppMeasurementImpl;
import measurement.EventLogger;
import measurement.Logger;
import measurement.MeasurementConfig;
import measurement.MeasurementContext;
import measurement.ServiceHolder;

import org.json.JSONException;
import org.json.JSONObject;

import parcel.ParcelHelper;

import parsing.SchemaException;

import pool.ByteArrayPool;

import remote.ResultCallback;

import resource.ResourceSource;

import settings.DefaultTransform;
import settings.Settings;
import settings.Transform;
import settings.V3Transform;

import shared.MetaDeserializer;

import tasks.AnalyticsListener;
import tasks.Completable;
import tasks.OnFailureListener;
import tasks.OnSuccessListener;
import tasks.PendingResult;
import tasks.ReceiverRegistrar;
import tasks.TaskHandle;
import tasks.TaskSource;
import tasks.TaskUtils;

import transcode.Receiver;

/**
 * Implements several unrelated callbacks; {@code kind} selects the behaviour
 * and {@code target} holds the object it works on.
 */
public final class MultiTask implements Cancelable, Receiver,
        ResultCallback, Completable, Logger, AnalyticsListener,
        ReceiverRegistrar, OnFailureListener, OnSuccessListener,
        AnalyticsLogger, BreadcrumbLogger, EventReceiver {
    /**
     * Role selector read only by cancel, onResult, applyLocationSettings and toString; all other
     * methods depend on the runtime type of target alone.
     */
    public int kind;
    /**
     * Object the current role works on; every method casts it to the type it expects, and
     * setReceiver overwrites it.
     */
    public Object target;

    /**
     * Delegates to the ErrorKeys constructor, so a default instance has kind 27 and a fresh
     * ErrorKeys, which is what parseErrors casts target to.
     */
    public MultiTask() {
        this(new ErrorKeys());
    }

    /**
     * Builds the target from the kind alone: 15 nests a new kind-19 instance, 19 gets a
     * PendingResult, 21 leaves target null, and every other kind gets an empty ArrayDeque. For
     * example, new MultiTask(15).target is a MultiTask whose own target is a PendingResult.
     */
    public MultiTask(int kind) {
        this.kind = kind;
        switch (kind) {
            case 15:
                target = new MultiTask(19);
                break;
            case 19:
                target = new PendingResult<>();
                break;
            case 21:
                break;
            default:
                target = new ArrayDeque<>();
                break;
        }
    }

    public MultiTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public MultiTask(Resources resources) {
        kind = 6;
        target = resources;
    }

    public MultiTask(ViewGroup group) {
        kind = 2;
        // Keeps the group's overlay rather than the group itself.
        target = group.getOverlay();
    }

    /**
     * The holder is not stored; the one-count latch is released by the first cancel, onResult or
     * onFailure call that reaches the latch branch, and later calls change nothing.
     */
    public MultiTask(ActivityHolder holder) {
        kind = 18;
        target = new CountDownLatch(1);
    }

    public MultiTask(AdapterObserver observer) {
        // Target stays null for this role.
        kind = 20;
    }

    public MultiTask(MetaDeserializer deserializeMeta) {
        kind = 28;
        target = deserializeMeta;
    }

    public MultiTask(Completable completable) {
        kind = 16;
        target = completable;
    }

    public MultiTask(ErrorKeys deserializeError) {
        kind = 27;
        target = deserializeError;
    }

    /**
     * The argument is ignored; the delegated constructor yields kind 28 with a new
     * MetaDeserializer, which parseSettings later passes to the transform.
     */
    public MultiTask(Object ignored) {
        this(new MetaDeserializer());
    }

    public MultiTask(Field field) {
        kind = 26;
        // Rejects null at construction time instead of at first use.
        Objects.requireNonNull(field);
        target = field;
    }

    public MultiTask(LifecycleHelper helper) {
        kind = 12;
        Checks.checkNotNull(helper);
        target = helper;
    }

    public MultiTask(FileStore store) {
        kind = 23;
        // Target is the cached settings file inside the store's files directory;
        // readCachedSettings reads it back.
        target = new File(store.filesDir, "com.crashlytics.settings.json");
    }

    /**
     * Maps each class's Type annotation value to the class and throws on the first class that
     * lacks the annotation, leaving target unset. When two classes declare the same type value,
     * the later one replaces the earlier in the map.
     */
    public MultiTask(Class[] classes) {
        kind = 29;
        HashMap mapping = new HashMap<>();
        IteratorWrapper classesI = ArrayIteration.iterator(classes);
        while (classesI.hasNext()) {
            Class nextClz = (Class) classesI.next();
            if (!nextClz.isAnnotationPresent(Type.class)) {
                throw new IllegalArgumentException("Provided " + nextClz + " is missing com.undabot.izzy.annotations.Type annotation!");
            }

            Type ann = (Type) nextClz.getAnnotation(Type.class);
            mapping.put(ann.type(), nextClz);
        }
        target = mapping;
    }

    /**
     * Constructs the name of the cache file from its source URL.
     */
    public static String buildCacheFileName(String url, CacheEntry entry,
                                            boolean temporary) {
        String fileName = "lottie_cache_" + url.replaceAll("\\W+", "");
        // Temporary names insert ".temp" before the entry's name, so the temporary and final names
        // of one URL differ only by that infix.
        String extension = temporary ? ".temp" + entry.name : entry.name;
        return fileName + extension;
    }

    /**
     * Level is 1-based, and level - 1 picks the logger. Levels 2 and 5 each choose among three
     * loggers: primaryFlag wins, then secondaryFlag picks the secondary logger, and otherwise the
     * default one is used. Any level other than 1, 2, 4 or 5, including 0 or a negative value,
     * falls through to the level-three logger.
     */
    public final void logWithLevel(int level, String message, List args, boolean primaryFlag, boolean secondaryFlag) {
        EventLogger eventLogger;
        switch (level - 1) {
            case 0: {
                MeasurementContext context = ((ServiceHolder) target).context;
                MeasurementConfig config = context.config;
                // Every branch checks that the config is initialized before reading a logger from
                // it.
                MeasurementContext.checkInitialized(config);
                eventLogger = config.levelOneLogger;
                break;
            }
            case 1: {
                MeasurementContext context = ((ServiceHolder) target).context;
                if (primaryFlag) {
                    MeasurementConfig config = context.config;
                    MeasurementContext.checkInitialized(config);
                    eventLogger = config.levelTwoPrimaryLogger;
                } else if (!secondaryFlag) {
                    MeasurementConfig config = context.config;
                    MeasurementContext.checkInitialized(config);
                    eventLogger = config.levelTwoDefaultLogger;
                } else {
                    MeasurementConfig config = context.config;
                    MeasurementContext.checkInitialized(config);
                    eventLogger = config.levelTwoSecondaryLogger;
                }
                break;
            }
            case 2:
            default: {
                MeasurementContext context = ((ServiceHolder) target).context;
                MeasurementConfig config = context.config;
                MeasurementContext.checkInitialized(config);
                eventLogger = config.levelThreeLogger;
                break;
            }
            case 3: {
                MeasurementContext context = ((ServiceHolder) target).context;
                MeasurementConfig config = context.config;
                MeasurementContext.checkInitialized(config);
                eventLogger = config.levelFourLogger;
                break;
            }
            case 4: {
                MeasurementContext context = ((ServiceHolder) target).context;
                if (primaryFlag) {
                    MeasurementConfig config = context.config;
                    MeasurementContext.checkInitialized(config);
                    eventLogger = config.levelFivePrimaryLogger;
                } else if (!secondaryFlag) {
                    MeasurementConfig config = context.config;
                    MeasurementContext.checkInitialized(config);
                    eventLogger = config.levelFiveDefaultLogger;
                } else {
                    MeasurementConfig config = context.config;
                    MeasurementContext.checkInitialized(config);
                    eventLogger = config.levelFiveSecondaryLogger;
                }
                break;
            }
        }

        // Only 1 to 3 arguments reach an argument overload; an empty list or one with 4 or more
        // entries logs the bare message and drops the arguments.
        int l = args.size();
        switch (l) {
            case 1:
                eventLogger.logWithArg(message, args.get(0));
                break;
            case 2:
                // The two-argument overload takes the message last, unlike the others.
                eventLogger.logWithTwoArgs(args.get(0), args.get(1), message);
                break;
            case 3:
                eventLogger.logWithThreeArgs(message, args.get(0), args.get(1), args.get(2));
                break;
            default:
                eventLogger.logMessage(message);
                break;
        }
    }

    @Override
    public final void reportError(String origin, Bundle bundle) {
        // Only a null or empty origin is accepted; any non-empty origin throws before anything is
        // logged.
        if (!TextUtils.isEmpty(origin)) {
            throw new IllegalStateException("Unexpected call on client side");
        }

        AppMeasurementImpl measurement = (AppMeasurementImpl) target;
        long timestamp = System.currentTimeMillis();
        // Logs the bundle as an error event stamped with the current wall-clock time.
        measurement.logEvent("auto", "_err", bundle, true, true, timestamp);
    }

    @Override
    public final void cancel() {
        // Kind 10 cancels a remote call and swallows a RemoteException; every other kind expects a
        // CountDownLatch target and counts it down.
        switch (kind) {
            case 10:
                try {
                    ((CancelableCall) target).cancel();
                } catch (RemoteException e) {
                    // cancellation failures are ignored
                }
                return;
            default:
                ((CountDownLatch) target).countDown();
                return;
        }
    }

    @Override
    public final void onResult(Object obj) {
        // The result object is ignored; kind 16 cancels the wrapped Completable and every other
        // kind counts down the latch.
        switch (kind) {
            case 16:
                ((Completable) target).cancel();
                return;
            default:
                ((CountDownLatch) target).countDown();
                return;
        }
    }

    @Override
    public final void applyLocationSettings(ApiDefinition.Client client,
                                            TaskSource source) throws RemoteException {
        // Kind 7 sends the target parcelable straight through the binder; any other kind passes a
        // SettingsRequest to the location service, which completes the source through the
        // callback.
        switch (kind) {
            case 7: {
                Parcelable holder = (ParcelHolder) target;
                ApiClient apiClient = (ServiceClientImpl) client;
                ApiDefinition api = ServiceApi.API;
                BaseProxy proxy = (ServiceProxy) apiClient.getService();
                Parcel parcel = Parcel.obtain();
                // The interface token goes first so the receiving side can check the descriptor
                // before reading the payload.
                parcel.writeInterfaceToken(proxy.descriptor);
                int marker = ParcelHelper.initMarker;
                // A 0 or 1 presence flag precedes the parcelable; a null holder writes only the 0.
                if (holder == null) {
                    parcel.writeInt(0);
                } else {
                    parcel.writeInt(1);
                    holder.writeToParcel(parcel, 0);
                }
                // Transaction code 1 with flag 1 is one-way and gets no reply parcel; the parcel
                // is recycled in finally even if transact throws.
                try {
                    // one-way transaction
                    proxy.remote.transact(1, parcel, null, 1);
                } finally {
                    parcel.recycle();
                }
                // The source is completed with null right after dispatch because a one-way call
                // returns nothing; if transact throws, it is never completed.
                source.setResult(null);
                return;
            }
            default: {
                SettingsRequest request = (SettingsRequest) target;
                ApiClient apiClient = (LocationClient) client;
                // Message comes first and condition second in this check.
                Checks.checkArgument("locationSettingsRequest can't be null", request != null);
                ((LocationService) apiClient.getService()).checkSettings(request, new SettingsCallback(source));
                return;
            }
        }
    }

    /**
     * Copies every bundle entry into a "parameters" object next to "name"; e.g. event "x" with
     * bundle {a=1} gives an object with name "x" and parameters {"a":1}.
     */
    public static String bundleToJson(Bundle bundle, String eventName)
            throws JSONException {
        JSONObject eventJson = new JSONObject();
        JSONObject params = new JSONObject();
        for (String key : bundle.keySet()) {
            params.put(key, bundle.get(key));
        }
        eventJson.put("name", eventName);
        eventJson.put("parameters", params);
        return eventJson.toString();
    }

    @Override
    public final void forwardBreadcrumb(Bundle bundle, String eventName) {
        // Target stays null until setReceiver runs; without a receiver the breadcrumb is silently
        // dropped.
        BreadcrumbReceiver receiver = (BreadcrumbReceiver) target;
        if (receiver != null) {
            try {
                // The message is a fixed prefix followed by the event's JSON text.
                String message = "$A$:" + bundleToJson(bundle, eventName);
                receiver.handleBreadcrumb(message);
            } catch (JSONException e) {
                // A serialization failure only logs a warning, and that event is lost.
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase " +
                        "Analytics event to breadcrumb.", null);
            }
        }
    }

    @Override
    public final void logAppOpen(Bundle bundle) {
        ((AnalyticsConnector) target).logEvent("clx", "_ae", bundle);
    }

    @Override
    public final void setReceiver(BreadcrumbReceiver rec) {
        // Replaces whatever target held, so this belongs only on an instance used for the
        // breadcrumb role.
        target = rec;
        // Level 3 is Log.DEBUG.
        boolean isDebugLoggable = Log.isLoggable("FirebaseCrashlytics", 3);
        if (isDebugLoggable) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event" +
                    " receiver for breadcrumbs", null);
        }
    }

    @Override
    public final Object then(TaskHandle task) {
        // Copies the target collection into a new list, so later changes to target do not alter
        // the result. The task argument is ignored and an already-completed task is returned.
        ArrayList list = new ArrayList<>();
        list.addAll((Collection) target);
        return TaskUtils.fromResult(list);
    }

    @Override
    public final boolean encodeToFile(Object data, File file, CacheKey options) {
        final InputStream input = (InputStream) data;

        OutputStream os = null;
        // Borrows a 64 KiB buffer from the pool; the finally block returns it on every path.
        byte[] buf = ((ByteArrayPool) target).get(65536, byte[].class);
        boolean success = false;

        try {
            os = new FileOutputStream(file);

            int read;
            while ((read = input.read(buf)) != -1) {
                os.write(buf, 0, read);
            }

            // Closing inside the try means a failure while closing leaves success false.
            os.close();
            success = true;
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    // already closed or unusable
                }
            }
            ((ByteArrayPool) target).put(buf);
        }
        return success;
    }

    /**
     * Requires a top-level "errors" member that is an array and throws SchemaException otherwise.
     * Each element becomes one ErrorEntry in array order, and an empty array gives a response with
     * an empty list.
     */
    public final ErrorResponse parseErrors(JsonNode errors) {
        if (!errors.has("errors")) {
            throw new SchemaException("Errors should not be null.");
        } else if (!errors.get("errors").isArray()) {
            throw new SchemaException("Errors MUST be an array!");
        }

        Iterable errorArray = errors.getArray("errors");
        // Pre-sizes the list to the array's element count.
        ArrayList<ErrorEntry> errorEntries = new ArrayList<>(Iterables.collectionSize(errorArray));
        for (JsonNode errorJson : (Iterable<JsonNode>) errorArray) {
            ErrorKeys keys = (ErrorKeys) target;
            String idKey = (String) keys.idKey;
            String id = errorJson.getString(idKey);
            String statusKey = (String) keys.statusKey;
            String status = errorJson.getString(statusKey);
            String codeKey = (String) keys.codeKey;
            String code = errorJson.getString(codeKey);
            String titleKey = (String) keys.titleKey;
            String title = errorJson.getString(titleKey);
            String detailKey = (String) keys.detailKey;
            String detail = errorJson.getString(detailKey);
            String sourceKey = (String) keys.sourceKey;
            JsonValue sourceJson = errorJson.get(sourceKey);

            ErrorSource source;
            // A JSON null source gives a null ErrorSource; otherwise both pointer and parameter
            // are read from it.
            if (sourceJson.isNull()) {
                source = null;
            } else {
                String pointer = sourceJson.getString("pointer");
                String parameter = sourceJson.getString("parameter");
                source = new ErrorSource(pointer, parameter);
            }

            Map meta = MetaDeserializer.deserialize(errorJson);
            // "meta" is listed with the configured keys so the metadata is not repeated among the
            // extra members.
            List knownKeys = ArrayLists.listOf(new String[]{
                    idKey, statusKey, codeKey, titleKey, detailKey, sourceKey, "meta"});

            // Members of the error object that are not among the known keys
            Map members = errorJson.toMap();
            // Copying into a LinkedHashMap keeps member order and lets removals leave the node's
            // own map untouched.
            Map extraMembers;
            if (members != null) {
                extraMembers = new LinkedHashMap<>(members);
            } else {
                extraMembers = null;
            }
            if (extraMembers != null) {
                for (String key : (List<String>) knownKeys) {
                    extraMembers.remove(key);
                }
            }
            // Empty leftovers are turned into null, so an entry's extras are either null or
            // non-empty; an error with only id and title gets null, while one that also has
            // "links" keeps just that member.
            if (extraMembers == null || extraMembers.isEmpty()) {
                extraMembers = null;
            }

            errorEntries.add(new ErrorEntry(id, status, code, title, detail, source, meta, extraMembers));
        }

        return new ErrorResponse(errorEntries);
    }

    /**
     * The exception is ignored; the latch is counted down as on success.
     */
    @Override
    public final void onFailure(Exception e) {
        ((CountDownLatch) target).countDown();
    }

    /**
     * Sets the delegate first so the queued callbacks run against it, then runs them in queue
     * order. It clears the queue and pending state only afterwards, so a callback that throws
     * leaves both in place.
     */
    public final void reset(DelegateImpl delegate) {
        Holder holder = (Holder) target;
        holder.delegate = delegate;

        for (Callback callback : (LinkedList<Callback>) holder.pendingCallbacks) {
            Delegate current = ((Holder) target).delegate;
            callback.run();
        }

        ((Holder) target).pendingCallbacks.clear();
        ((Holder) target).pendingState = null;
    }

    @Override
    public final ResourceSource createResourceWrapper(ResourceSource resource,
                                                      CacheKey cacheKey) {
        Resources resources = (Resources) target;
        // A null resource gives null; otherwise it is wrapped with the stored Resources, and the
        // cache key is unused.
        if (resource == null) {
            return null;
        } else {
            ResourceSource wrapped;
            wrapped = new ResourceWrapper(resources, resource);

            return wrapped;
        }
    }

    public final Link parseLink(JsonNode link) {
        Link result = null;
        // A JSON null link gives null. An object link reads "href", and any other node is read as
        // the href string itself. Metadata is taken from the node in both cases.
        if (!link.isNull()) {
            String href;
            if (link.isObject()) {
                href = link.getString("href");
            } else {
                href = link.asString();
            }

            Map meta = MetaDeserializer.deserialize(link);
            result = new Link(href, meta);
        }

        return result;
    }

    public final File getNetworkCacheDir() {
        ContextHolder provider = (ContextHolder) target;
        File cacheFile = new File(provider.context.getCacheDir(), "lottie_network_cache");
        // A plain file that holds the directory's name is deleted first so mkdirs can create the
        // directory. Neither return value is checked, so the returned File may still not exist.
        if (cacheFile.isFile()) {
            cacheFile.delete();
        }

        if (!cacheFile.exists()) {
            cacheFile.mkdirs();
        }

        return cacheFile;
    }

    public final Settings parseSettings(JSONObject settingsJson) throws JSONException {
        // A missing "settings_version" makes getInt throw JSONException out of this method.
        int settingsVersion = settingsJson.getInt("settings_version");
        Transform transform;
        // Only version 3 gets V3Transform; any other version is logged as an error and parsed with
        // the default transform.
        if (settingsVersion != 3) {
            Log.e("FirebaseCrashlytics",
                    "Could not determine SettingsJsonTransform for settings "
                            + "version " + settingsVersion + ". Using default"
                            + " settings values.",
                    (Throwable) null);
            transform = new DefaultTransform();
        } else {
            transform = new V3Transform();
        }
        return transform.toSettings((MetaDeserializer) target, settingsJson);
    }

    /**
     * Returns null when the file is missing, unreadable or not valid JSON. Every exception is
     * logged, not thrown, and the stream is closed quietly in finally on all paths.
     */
    public final JSONObject readCachedSettings() {
        boolean bool = Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
        if (bool) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        JSONObject settingsJson = null;
        FileInputStream fileInputStream = null;
        try {
            File settingsFile = (File) target;
            if (settingsFile.exists()) {
                fileInputStream = new FileInputStream(settingsFile);
                String streamString = Streams.readFully(fileInputStream);
                settingsJson = new JSONObject(streamString);
            } else {
                boolean shouldLog = Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE);
                if (shouldLog) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                }
            }
        } catch (Exception localException) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", localException);
        } finally {
            String errDesc = "Error while closing settings cache file.";
            Streams.closeQuietly(fileInputStream, errDesc);
        }
        return settingsJson;
    }

    @Override
    public final String toString() {
        // Kind 25 shows the target URL's text; other kinds use Object's default text.
        switch (kind) {
            case 25:
                return ((URL) target).toString();
            default:
                return super.toString();
        }
    }

    public final Object readCursorMap() {
        CursorSource source = (CursorSource) target;
        // Queries with the fixed projection and no selection, arguments or sort order.
        Cursor cursor = source.resolver.query(source.uri, CursorSource.PROJECTION, (String) null, (String[]) null, (String) null);
        // A null cursor and a zero-row cursor both give an immutable empty map; the zero-row path
        // still closes the cursor through finally.
        if (cursor == null) {
            return Collections.emptyMap();
        } else {
            Map values;
            try {
                int count = cursor.getCount();
                if (count == 0) {
                    values = Collections.emptyMap();
                    return values;
                }

                // Up to 256 rows use CompactMap; larger results use a HashMap whose capacity
                // equals the row count and whose load factor is 1.0, so e.g. 300 rows fit without
                // a resize.
                if (count <= 256) {
                    values = new CompactMap<>(count);
                } else {
                    values = new HashMap(count, 1.0F);
                }

                while (cursor.moveToNext()) {
                    // Column 0 is the key and column 1 the value; when a key repeats, the last row
                    // wins.
                    values.put(cursor.getString(0), cursor.getString(1));
                }
            } finally {
                cursor.close();
            }

            return values;
        }
    }

    /**
     * Writes the stream to the temporary-named file in the network cache directory through a 1 KiB
     * buffer. Both the output and the input stream are closed even when the copy fails, and the
     * returned file keeps its temporary name.
     */
    public final File writeTempFile(String url, InputStream stream, CacheEntry entry) throws IOException {
        String fileName = buildCacheFileName(url, entry, true);
        File file = new File(getNetworkCacheDir(), fileName);
        try {
            OutputStream output = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                int read;
                while ((read = stream.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                }
                output.flush();
            } finally {
                output.close();
            }
        } finally {
            stream.close();
        }
        return file;
    }
}
