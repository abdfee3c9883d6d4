/*
 * Holds three untyped slots whose meaning is set by kind, which the constructor chooses, so one
 * class serves several unrelated roles: it resolves resource documents that have id, type,
 * relationships and included sections; it calls methods by reflection; it parses settings
 * responses and builds request headers; it transcodes drawables; it acts as a cancellation
 * callback; and it describes a navigation request. Each method casts the slots to the types its
 * role expects, so a holder built for one kind cannot serve another. In resolution,
 * resolveIncluded calls processRelationships and registerResource to add placeholders, and
 * registerRelationship and resolveFields to add field bindings. All of these write into one shared
 * pool keyed by id and type, and resolveIncluded then writes pooled objects back into the bound
 * fields.
 */
package app.resources.obfuscated;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import i1.o0_2;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONObject;

import uc.n0_2;

/**
 * The kind value decides what primary, secondary and tertiary hold; the constructors set it, and
 * toString and clone branch on it.
 */
public class ApiDataHolder implements y2.b_2, h5.d_2, n6.c_2 {

    /**
     * Role tag as set by the typed constructors: 0 navigation request, 3 parallel lists, 4 frame
     * parameters, 7 measurement copy, 8 client maps, 11 settings url, 15 resource parser, 17
     * concurrent map, 18 classifier arguments. The int constructor and the four-object constructor
     * accept any value.
     */
    public int kind;

    public Object primary;

    public Object secondary;

    public Object tertiary;

    public ApiDataHolder(int kind) {
        this.kind = kind;
        // Every kind other than 4 and 7 gets a lock, a b4.s_2 value and an i1.a_2 instance.
        if (kind != 4) {
            if (kind != 7) {
                this.primary = new ReentrantLock();
                this.secondary = b4.s_2.c(o0_2.d);
                this.tertiary = new i1.a_2<>();
                return;
            }
            // Kind 7 starts with two separate b_2 values and an empty list, the same shape that
            // the b_2 constructor and clone produce.
            this.primary = new com.google.android.gms.internal.measurement.b_2("", 0L, null);
            this.secondary = new com.google.android.gms.internal.measurement.b_2("", 0L, null);
            this.tertiary = new ArrayList<>();
            return;
        }
        // Kind 4 leaves secondary and tertiary null, so resolveTarget and buildParams return null.
        this.primary = new i2.b_2<>();
        this.tertiary = null;
    }

    @Override
    public final Object a() {
        // Each slot is a provider here; secondary's provider is still invoked, but only primary's
        // result and tertiary's context reach the returned object.
        Object p = ((n6.c_2) primary).a();
        m6.e e = (m6.e) ((n6.c_2) secondary).a();
        Context context = ((m6.h_2) ((n6.c_2) tertiary)).q.q;
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return new m6.g_2((m6.j_2) p, context);
    }

    /**
     * Adds a placeholder for one id and type reference: the class comes from the parser's type
     * map, a fresh instance gets only the id, and it is stored under key (id, type) with empty
     * bindings. A reference whose type is not in the map is skipped, and a missing id or type
     * throws NullPointerException.
     */
    public final void registerResource(ha.f_2 relationshipData, androidx.appcompat.widget.l_2 resolver) {
        Class mapping_type;
        String id = relationshipData.b("id");
        if (id != null) {
            String type = relationshipData.b("type");
            if (type != null) {
                if (((HashMap) ((ha.e) primary).b().r).containsKey(type)) {
                    try {
                        Object obj = ((HashMap) ((ha.e) primary).b().r).get(type);
                        if (obj != null) {
                            mapping_type = (Class) obj;
                        } else {
                            throw null;
                        }
                    } catch (Exception e) {
                        // Any failure while reading or casting the map entry, including a null
                        // entry, is reported as n1.c_2 carrying the type.
                        throw new n1.c_2(type, 0);
                    }
                    // A key already in the pool is left alone, so a reference seen many times
                    // keeps its first placeholder and bindings; this matters because
                    // processRelationships runs once per matching field.
                    if ((ac.h_2) ((LinkedHashMap) resolver.r).get(new ga.i_2(id, type)) == null) {
                        ga.i_2 key = new ga.i_2(id, type);
                        Object instance;
                        try {
                            // Needs an accessible no-argument constructor; a failure propagates
                            // unchecked through sneakyThrow.
                            instance = mapping_type.newInstance();
                        } catch (InstantiationException | IllegalAccessException e) {
                            throw sneakyThrow(e);
                        }
                        ((ga.d_2) instance).a = id;
                        lc.i_2.b("realType.newInstance().apply { this.id = id }", instance);
                        ga.d_2 resource = (ga.d_2) instance;
                        resolver.o(key, new ac.h_2<>(new ga.a_2(mapping_type, resource), new ga.h_2()));
                    }
                }
            } else {
                throw null;
            }
        } else {
            throw null;
        }
    }

    @Override
    public final void c(h5.j_2 task) {
        // Completion callback: primary is the registry, secondary the key and tertiary the
        // scheduled future; the key is dropped from the registry and then the future is cancelled.
        b4.c_2 registry = (b4.c_2) primary;
        String key = (String) secondary;
        Future future = (ScheduledFuture) tertiary;

        // The removal runs under the monitor of registry.a, the same map, so it is serialized with
        // other code that synchronizes on that map.
        synchronized (registry.a) {
            registry.a.remove(key);
        }
        // Passing false lets a task that is already running finish; only a run that has not
        // started is prevented.
        future.cancel(false);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        switch (kind) {
            case 7: {
                // The b_2 constructor clones the primary again into secondary, so the copy holds a
                // cloned primary, a second clone and an empty list.
                ApiDataHolder copy = new ApiDataHolder(((com.google.android.gms.internal.measurement.b_2) this.primary).clone());
                // Each list element is cloned as well, so the copy's list shares no entries with
                // this one.
                for (com.google.android.gms.internal.measurement.b_2 next : (List<com.google.android.gms.internal.measurement.b_2>) this.tertiary) {
                    ((List) copy.tertiary).add(next.clone());
                }

                return copy;
            }
            default:
                // Other kinds use Object.clone, which copies the three slot references as they
                // are.
                return super.clone();
        }
    }

    /**
     * Records which field each referenced id and type must later be written into. For each
     * annotated field from bb.b_2.g whose name relationshipData.e accepts, it reads that
     * relationship's data. Array data yields one binding per element, using each element's own
     * type; object data yields one binding, using the type annotated on the field's class. Each
     * binding is a pair of key and Field in bindings.a.
     */
    public final void resolveFields(ga.h_2 bindings, rc.b_2 aClass, ha.f_2 relationshipData, ga.d_2 resource, androidx.appcompat.widget.l_2 resolver) {
        for (Field field : (ArrayList<Field>) bb.b_2.g(ac.n.I(aClass))) {
            String name = field.getAnnotation(ea.a_2.class).name();
            if (relationshipData.e(name)) {
                ha.c_2 relationshipData2 = relationshipData.c(name).c("data");
                // Made accessible here so that resolveIncluded can later set the field even when
                // it is private.
                field.setAccessible(true);
                if (relationshipData2.l()) {
                    Iterable items = relationshipData2.j();
                    // The size is only a capacity; the list starts empty and is filled with pairs
                    // of an id holder and a type.
                    ArrayList collection = new ArrayList<>(bc.k_2.S(items));

                    for (ha.f_2 next3 : (Iterable<ha.f_2>) items) {
                        lc.i_2.g("relationshipData", next3);
                        String id = next3.b("id");

                        if (id != null) {
                            // ga.d_2(id, 6) only carries the id into the second loop; a missing
                            // type is caught there as NullPointerException.
                            collection.add(new ac.h_2(new ga.d_2(id, 6), next3.b("type")));
                        } else {
                            throw null;
                        }
                    }

                    for (ac.h_2 next3 : (ArrayList<ac.h_2>) collection) {
                        String id = ((ga.d_2) next3.q).a;
                        if (id == null) {
                            throw null;
                        }
                        Object type = next3.r;

                        if (type != null) {
                            bindings.a.add(new ac.h_2(new ga.i_2(id, (String) type), field));
                        } else {
                            throw null;
                        }
                    }
                }
                else if (relationshipData2.h()) {
                    // A single reference takes its type from the annotation on the field's
                    // declared class, not from the data.
                    String type = field.getType().getAnnotation(ea.b_2.class).type();
                    String id = relationshipData2.b("id");

                    if (id != null) {
                        bindings.a.add(new ac.h_2(new ga.i_2(id, type), field));
                    } else {
                        throw null;
                    }
                }

                // Registers placeholders for every relationship of resource, not only this field,
                // so this runs once per matching field; registerResource skips the duplicates.
                this.processRelationships(resource, relationshipData, resolver);
            }
        }
    }

    /**
     * Builds and links the object graph for one document in four steps. It adds placeholders for
     * the root's references, then full objects for each included entry whose type is known, then
     * bindings for the root. Last, it writes every pool entry's bindings into the reflected
     * fields. Nothing happens when resource is null or relationshipData has no relationships key.
     */
    public final void resolveIncluded(androidx.appcompat.widget.l_2 pool, ga.d_2 resource, ha.f_2 relationshipData, ha.f_2 documentData) {
        if (resource != null && relationshipData.e("relationships")) {
            this.processRelationships(resource, relationshipData.c("relationships"), pool);
            if (documentData.e("included")) {
                // Included entries with an unregistered type are dropped here, while a null type
                // throws NullPointerException.
                ArrayList collection = new ArrayList<>();

                for (Object next : documentData.g("included")) {
                    String type = ((ha.f_2) next).b("type");

                    if (type != null) {
                        if (((HashMap) ((ha.e) primary).b().r).containsKey(type)) {
                            collection.add(next);
                        }
                    } else {
                        throw null;
                    }
                }

                for (ha.f_2 next : (ArrayList<ha.f_2>) collection) {
                    String id = next.b("id");
                    if (id != null) {
                        String type = next.b("type");
                        if (type != null) {
                            Class realType;
                            try {
                                Object obj = ((HashMap) ((ha.e) primary).b().r).get(type);
                                if (obj == null) {
                                    throw null;
                                }
                                realType = (Class) obj;
                            } catch (Exception e) {
                                throw new n1.c_2(type, 0);
                            }
                            // The parser in primary turns the entry's attributes into a new object
                            // of the mapped class, which is stored with pool.o under a key that a
                            // placeholder may already use.
                            ga.a_2 resource2 = new ga.a_2(realType, ((ha.e) primary).a(realType, next.c("attributes").k()));
                            ga.d_2 includedResource = resource2.a;
                            includedResource.a = id;
                            ((ha.b_2) secondary).a(next);
                            includedResource.b = c9.b_2.T(next);
                            // An entry with relationships gets its own bindings; one without is
                            // stored with empty bindings.
                            if (next.e("relationships")) {
                                this.registerRelationship(includedResource, next.c("relationships"), type, pool);
                            } else {
                                pool.o(new ga.i_2(id, type), new ac.h_2<>(resource2, new ga.h_2()));
                            }
                        } else {
                            throw null;
                        }
                    } else {
                        throw null;
                    }
                }
            }

            ha.f_2 relationshipsData = relationshipData.c("relationships");
            // The root key uses the type annotated on ga.d_2 itself, not the type value in the
            // document.
            String type = ga.d_2.class.getAnnotation(ea.b_2.class).type();
            registerRelationship(resource, relationshipsData, type, pool);

            // Second pass: for every pool entry with bindings, collection fields are filled first
            // and single references after, both from pool objects.
            for (Map.Entry poolMapEntry : (Set<Map.Entry>) pool.s) {
                if (((ga.h_2) ((ac.h_2) poolMapEntry.getValue()).r).a.isEmpty()) {
                    continue;
                }

                ArrayList fields = new ArrayList<>();
                for (Object previousResolved : ((ga.h_2) ((ac.h_2) poolMapEntry.getValue()).r).a) {
                    Class poolMapItemType = ((Field) ((ac.h_2) previousResolved).r).getType();
                    // The field type is passed through bb.b_2.t before the check; only
                    // collection-typed fields reach this branch.
                    if (Collection.class.isAssignableFrom(bb.b_2.t(poolMapItemType))) {
                        fields.add(previousResolved);
                    }
                }

                Map groupedItems = bc.a0_2.s0(fields);

                if (!groupedItems.isEmpty()) {
                    // Groups the referenced ids by the collection field that holds them.
                    HashMap fieldIds = new HashMap<>();
                    // Inverts the key-to-field map returned by bc.a0_2.s0. Example: keys
                    // ("1","tag") and ("2","tag") both bound to field tags give tags ->
                    // {("1","tag"), ("2","tag")}, and LinkedHashSet keeps their insertion order.
                    for (Map.Entry collectionEntry : (Set<Map.Entry>) groupedItems.entrySet()) {
                        if (fieldIds.get(collectionEntry.getValue()) != null) {
                            if (fieldIds.get(collectionEntry.getValue()) != null) {
                                ((Set) fieldIds.get(collectionEntry.getValue())).add(collectionEntry.getKey());
                            } else {
                                throw null;
                            }
                        } else {
                            fieldIds.put(collectionEntry.getValue(), new LinkedHashSet(c9.b_2.g0(1)));
                            bc.i_2.f1((Set) fieldIds.get(collectionEntry.getValue()), new ga.i_2[] {(ga.i_2) collectionEntry.getKey()});
                        }
                    }

                    for (Map.Entry collectionEntry : (Set<Map.Entry>) fieldIds.entrySet()) {
                        Field collectionField = (Field) collectionEntry.getKey();
                        ga.d_2 currentResource = ((ga.a_2) ((ac.h_2) poolMapEntry.getValue()).q).a;
                        Iterable value = (Iterable) collectionEntry.getValue();
                        // Sized from value and filled with pool objects in set order; the filled
                        // list becomes the field's new value, replacing whatever it held.
                        ArrayList newCollectionIds = new ArrayList<>(bc.k_2.S(value));

                        for (ga.i_2 collectionRefId : (Iterable<ga.i_2>) value) {
                            ac.h_2 poolItem = (ac.h_2) ((LinkedHashMap) pool.r).get(collectionRefId);
                            ga.a_2 poolResource;
                            ga.d_2 collectionRefResource;
                            if (poolItem != null && (poolResource = (ga.a_2) poolItem.q) != null) {
                                collectionRefResource = poolResource.a;
                            } else {
                                collectionRefResource = null;
                            }
                            // A collection reference with no pool object throws
                            // NullPointerException, unlike single fields, which receive null.
                            if (collectionRefResource != null) {
                                // The pooled object's id is reset to the reference id before it is
                                // added.
                                collectionRefResource.a = collectionRefId.a;
                                newCollectionIds.add(collectionRefResource);
                            } else {
                                throw null;
                            }
                        }

                        try {
                            // Reflection can set a private field here because resolveFields made
                            // it accessible.
                            collectionField.set(currentResource, newCollectionIds);
                        } catch (IllegalAccessException e) {
                            throw sneakyThrow(e);
                        }
                    }
                }

                ArrayList singleFields = new ArrayList<>();

                for (Object field : ((ga.h_2) ((ac.h_2) poolMapEntry.getValue()).r).a) {
                    Class singleFieldsItemType = ((Field) ((ac.h_2) field).r).getType();
                    if (
                        !Collection.class.isAssignableFrom(bb.b_2.t(singleFieldsItemType))
                    ) {
                        singleFields.add(field);
                    }
                }

                // Each single-reference field gets the pooled object for its key, or null when the
                // key is absent.
                for (ac.h_2 next : (ArrayList<ac.h_2>) singleFields) {
                    Field singleFieldTemp = (Field) next.r;

                    ga.d_2 currentResource = ((ga.a_2) ((ac.h_2) poolMapEntry.getValue()).q).a;
                    ac.h_2 poolItem = (ac.h_2) ((LinkedHashMap) pool.r).get((ga.i_2) next.q);
                    ga.a_2 poolResource;
                    ga.d_2 resourcePoolValue;
                    if (poolItem != null && (poolResource = (ga.a_2) poolItem.q) != null) {
                        resourcePoolValue = poolResource.a;
                    } else {
                        resourcePoolValue = null;
                    }
                    try {
                        singleFieldTemp.set(currentResource, resourcePoolValue);
                    } catch (IllegalAccessException e) {
                        throw sneakyThrow(e);
                    }
                }
            }
        }
    }

    /**
     * Writes the frame range, both values and the three progress figures into the one params
     * object in primary, reusing it on every call, then returns resolveTarget's result, which by
     * default ignores params and returns tertiary. Only holders whose primary is an i2.b_2, built
     * as kind 4, can call this.
     */
    public final Object buildParams(float startFrame, float endFrame, Object startValue, Object endValue, float linearProgress, float interpolatedProgress, float overallProgress) {
        i2.b_2 params = (i2.b_2) this.primary;
        params.a = startFrame;
        params.b = endFrame;
        params.c = startValue;
        params.d = endValue;
        params.e = linearProgress;
        params.f = interpolatedProgress;
        params.g = overallProgress;
        return this.resolveTarget(params);
    }

    /**
     * Reads the status from c and the body from b. Only 200 to 203 are parsed; any other code is
     * logged and yields null. A body that is not valid JSON is logged together with the url in
     * secondary, and it also yields null.
     */
    public final JSONObject parseSettingsResponse(r.e settingsJsonTransform) {
        int statusCode = settingsJsonTransform.c;
        x6.b_2 logger = (x6.b_2) this.tertiary;
        logger.C("Settings response code was: " + statusCode);
        JSONObject json = null;
        if (statusCode == 200 || statusCode == 201 || statusCode == 202 || statusCode == 203) {
            String body = (String) settingsJsonTransform.b;
            try {
                json = new JSONObject(body);
            }
            catch (Exception e) {
                logger.D("Failed to parse settings JSON from " + ((String) this.secondary), e);
                logger.D("Settings response " + body, null);
            }
        }
        else {
            String s = (String) this.secondary;
            StringBuilder message = new StringBuilder();
            message.append("Settings request failed; (status: ");
            message.append(statusCode);
            message.append(") from ");
            message.append(s);
            String text = message.toString();
            // 6 is the error priority of android.util.Log, so the failure is written only when the
            // logger allows error output.
            if (logger.z(6)) {
                Log.e("FirebaseCrashlytics", text, null);
            }
        }

        return json;
    }

    /**
     * Calls the method chosen by findMethod on obj, and does nothing when none matches. A
     * RuntimeException from the method is rethrown as it is; any other throwable becomes the cause
     * of an AssertionError.
     */
    public final void invokeQuietly(Object obj, Object... args) {
        String error = "Unexpected exception";
        Method method = this.findMethod(obj.getClass());
        if (method != null) {
            try {
                method.invoke(obj, args);
            }
            catch (IllegalAccessException e) {
                // An inaccessible method is ignored.
            }
            catch (InvocationTargetException e) {
                Throwable targetException = e.getTargetException();
                if (targetException instanceof RuntimeException) {
                    throw (RuntimeException) targetException;
                }
                AssertionError assertionError = new AssertionError(error);
                assertionError.initCause(targetException);
                throw assertionError;
            }
        }
    }

    /**
     * Registers a placeholder for every reference under each annotated field of resource's runtime
     * class whose name relationshipData.d accepts. Array data registers each element and object
     * data the single object. No bindings are created, and the ga.h_2 built first is discarded.
     */
    public final void processRelationships(ga.d_2 resource, ha.f_2 relationshipData, androidx.appcompat.widget.l_2 resolver) {
        new ga.h_2();
        for (Field field : (ArrayList<Field>) bb.b_2.g(resource.getClass())) {
            String name = field.getAnnotation(ea.a_2.class).name();
            if (relationshipData.d(name)) {
                ha.c_2 relationshipData2 = relationshipData.c(name).c("data");
                if (relationshipData2.l()) {
                    Iterator iterator = relationshipData2.j().iterator();
                    while (iterator.hasNext()) {
                        this.registerResource((ha.f_2) iterator.next(), resolver);
                    }
                }
                else if (relationshipData2.h()) {
                    this.registerResource(relationshipData2, resolver);
                }
            }
        }
    }

    /**
     * Stores resource under (its id, resourceType), with bindings collected from the fields of
     * ga.d_2 and of every superclass that x6.b_2.B lists. The scan uses ga.d_2's fields, not those
     * of resource's runtime class. A null id throws NullPointerException before anything is
     * stored.
     */
    public final void registerRelationship(ga.d_2 resource, ha.f_2 relationshipData, String resourceType, androidx.appcompat.widget.l_2 resolver) {
        ga.i_2 key;
        String id = resource.a;
        if (id == null) {
            throw null;
        }
        key = new ga.i_2(id, resourceType);
        ga.h_2 newBindings = new ga.h_2();
        resolveFields(newBindings, lc.w_2.a(ga.d_2.class), relationshipData, resource, resolver);
        try {
            for (rc.b_2 superClass : (ArrayList<rc.b_2>) x6.b_2.B(lc.w_2.a(ga.d_2.class))) {
                resolveFields(newBindings, superClass, relationshipData, resource, resolver);
            }
        } catch (n0_2 e) {
            // Superclasses that cannot be resolved are skipped.
        }
        // Stored after all classes are scanned, so the pool entry carries the full binding list.
        resolver.o(key, new ac.h_2<>(new ga.a_2(ga.d_2.class, resource), newBindings));
    }

    @Override
    public final String toString() {
        // Only kind 0 describes itself; every other kind falls back to Object.toString.
        int switching_field = this.kind;
        if (switching_field != 0) {
            return super.toString();
        }

        // Example: with uri U, a null action and mime type M, the result is NavDeepLinkRequest{
        // uri=U mimetype=M }; parts whose value is null are left out.
        StringBuilder builder = new StringBuilder();
        builder.append("NavDeepLinkRequest");
        builder.append("{");
        if ((Uri) primary != null) {
            builder.append(" uri=");
            builder.append(String.valueOf(primary));
        }
        if ((String) secondary != null) {
            builder.append(" action=");
            builder.append(secondary);
        }
        if ((String) tertiary != null) {
            builder.append(" mimetype=");
            builder.append((String) tertiary);
        }
        builder.append(" }");
        return builder.toString();
    }

    /**
     * Copies the intent's data, action and type into primary, secondary and tertiary through the
     * four-object constructor.
     */
    public ApiDataHolder(Intent intent) {
        this(intent.getData(), intent.getAction(), intent.getType(), 0);
        // Already 0 from the delegated constructor; this is the value toString checks for.
        kind = 0;
    }

    /**
     * Kind 18; both arguments pass the lc.i_2.g check before they are stored.
     */
    public ApiDataHolder(ad.i_2 classDescriptor, List arguments, ApiDataHolder contextHolder) {
        this.kind = 18;
        lc.i_2.g("classifierDescriptor", classDescriptor);
        lc.i_2.g("arguments", arguments);
        this.primary = classDescriptor;
        this.secondary = arguments;
        this.tertiary = contextHolder;
    }

    /**
     * Kind 7: secondary is a separate clone of ref, and tertiary a new empty list for clone to
     * fill.
     */
    public ApiDataHolder(com.google.android.gms.internal.measurement.b_2 ref) {
        this.kind = 7;
        this.primary = ref;
        this.secondary = ref.clone();
        this.tertiary = new ArrayList();
    }

    /**
     * Kind 15 resource parser: resolveIncluded uses primary for type lookup and object building,
     * and it hands each included entry to secondary.
     */
    public ApiDataHolder(ha.d_2 ref, ha.b_2 serializerRef, c9.b_2 descriptionGenerator) {
        this.kind = 15;
        this.primary = ref;
        this.secondary = serializerRef;
        this.tertiary = descriptionGenerator;
    }

    /**
     * Stores the three values and the given kind without checks; the Intent constructor uses it
     * with kind 0.
     */
    public ApiDataHolder(Object originatingClass, Object field, Object fieldName, int kind) {
        this.kind = kind;
        this.primary = originatingClass;
        this.secondary = field;
        this.tertiary = fieldName;
    }

    /**
     * Delegates to the checked constructor; kind is 11 either way.
     */
    public ApiDataHolder(String url, c9.b_2 factory) {
        this(url, factory, 0);
        this.kind = 11;
    }

    /**
     * tertiary is the shared logger x6.b_2.s, primary the factory and secondary the url quoted in
     * log messages; a null url throws IllegalArgumentException before any slot is set.
     */
    public ApiDataHolder(String url, c9.b_2 factory, int i) {
        super();
        x6.b_2 logger = x6.b_2.s;
        this.kind = 11;
        if (url != null) {
            this.tertiary = logger;
            this.primary = factory;
            this.secondary = url;
            return;
        }

        throw new IllegalArgumentException("url must not be null.");
    }

    /**
     * Kind 3: primary and secondary are parallel lists in which index i of each comes from element
     * i of list, and tertiary keeps the original list. An empty list gives two empty lists.
     */
    public ApiDataHolder(List list) {
        this.kind = 3;
        this.tertiary = list;
        this.primary = new ArrayList(list.size());
        this.secondary = new ArrayList(list.size());
        for (int i = 0; i < list.size(); i++) {
            ((List) this.primary).add(new y1.j_2((List) ((c2.f_2) list.get(i)).b.b));
            ((List) this.secondary).add(((c2.f_2) list.get(i)).c.i());
        }
    }

    /**
     * Kind 17: primary starts as an empty ConcurrentHashMap, which several threads can update.
     */
    public ApiDataHolder(od.i_2 descriptors, wc.d_2 callableDescriptor) {
        this.kind = 17;
        this.secondary = descriptors;
        this.tertiary = callableDescriptor;
        this.primary = new ConcurrentHashMap();
    }

    /**
     * Kind 4 with a target: resolveTarget, and so buildParams, returns bmp.
     */
    public ApiDataHolder(v1.c0_2 bmp) {
        this.kind = 4;
        this.primary = new i2.b_2<>();
        this.tertiary = null;
        this.tertiary = bmp;
    }

    /**
     * Kind 8 with two empty maps; the client is passed to f4.n.i before it is stored.
     */
    public ApiDataHolder(y4.b_2 client) {
        this.kind = 8;
        this.secondary = new HashMap();
        this.tertiary = new HashMap();
        f4.n.i(client);
        this.primary = client;
    }

    /**
     * Default result for buildParams, which ignores element and returns tertiary.
     */
    public Object resolveTarget(i2.b_2 element) {
        return this.tertiary;
    }

    /**
     * Finds a method by name, parameter types and return type, and calls it; when none matches, it
     * throws AssertionError naming the method name in secondary. An exception thrown by the method
     * itself comes back wrapped in InvocationTargetException.
     */
    public final Object invokeMethod(Object target, Object... args) throws InvocationTargetException {
        Method method = this.findMethod(target.getClass());
        if (method != null) {
            try {
                return method.invoke(target, args);
            }
            catch (IllegalAccessException e) {
                AssertionError assertionError = new AssertionError("Unexpectedly could not call: " + method);
                assertionError.initCause(e);
                throw assertionError;
            }

        }

        throw new AssertionError("Method " + ((String) this.secondary) + " not supported for object " + target);
    }

    /**
     * The same call with the wrapper removed: a RuntimeException from the method is rethrown
     * unchanged, and anything else, checked exceptions and Errors alike, becomes the cause of an
     * AssertionError.
     */
    public final Object invokeUnwrapped(Object target, Object... args) {
        String error = "Unexpected exception";
        try {
            return this.invokeMethod(target, args);
        }
        catch (InvocationTargetException e) {
            Throwable targetException = e.getTargetException();
            if (targetException instanceof RuntimeException) {
                throw (RuntimeException) targetException;
            }

            AssertionError assertionError = new AssertionError(error);
            assertionError.initCause(targetException);
            throw assertionError;
        }

    }

    /**
     * Transcodes a drawable resource. A BitmapDrawable's bitmap is wrapped by u2.d_2.e with
     * primary and handed to secondary, an x2.c_2 goes whole to tertiary, and any other drawable
     * yields null.
     */
    @Override
    public final n2.v_2 v(n2.v_2 toTranscode, l2.h_2 options) {
        Drawable drawable = (Drawable) toTranscode.get();
        if (drawable instanceof BitmapDrawable) {
            return ((y2.b_2) this.secondary).v(u2.d_2.e(((BitmapDrawable) drawable).getBitmap(), ((o2.c_2) this.primary)), options);
        }

        if (drawable instanceof x2.c_2) {
            return ((y2.b_2) this.tertiary).v(toTranscode, options);
        }

        return null;
    }

    /**
     * Adds the fixed client headers, plus device and app fields from requestData; putHeader skips
     * null values, so an absent field produces no header rather than an empty one.
     */
    public static void addCrashlyticsHeaders(o7.a_2 httpRequest, r7.g_2 requestData) {
        ApiDataHolder.putHeader(httpRequest, "X-CRASHLYTICS-GOOGLE-APP-ID", requestData.a);
        ApiDataHolder.putHeader(httpRequest, "X-CRASHLYTICS-API-CLIENT-TYPE", "android");
        ApiDataHolder.putHeader(httpRequest, "X-CRASHLYTICS-API-CLIENT-VERSION", "18.2.13");
        ApiDataHolder.putHeader(httpRequest, "Accept", "application/json");
        ApiDataHolder.putHeader(httpRequest, "X-CRASHLYTICS-DEVICE-MODEL", requestData.b);
        ApiDataHolder.putHeader(httpRequest, "X-CRASHLYTICS-OS-BUILD-VERSION", requestData.c);
        ApiDataHolder.putHeader(httpRequest, "X-CRASHLYTICS-OS-DISPLAY-VERSION", requestData.d);
        // The installation id is read through k7.f0_2.c() each time the headers are built.
        ApiDataHolder.putHeader(httpRequest, "X-CRASHLYTICS-INSTALLATION-ID", ((k7.f0_2) requestData.e).c());
    }

    public static void putHeader(o7.a_2 httpRequest, String name, String value) {
        if (value != null) {
            httpRequest.c.put(name, value);
        }
    }

    /**
     * Walks up from clazz to the first public class and returns its public method with the given
     * name and parameter types, or null. Example: a package-private subclass of a public class
     * resolves against the public class, and a null superclass at the top ends the walk.
     */
    public static Method findPublicMethod(Class clazz, String methodName, Class[] parameterTypes) {
        Method none = null;
        if (clazz == null) {
            return none;
        }

        try {
            // Non-public classes are skipped in favour of their superclass.
            if ((clazz.getModifiers() & 1) == 0) {
                return ApiDataHolder.findPublicMethod(clazz.getSuperclass(), methodName, parameterTypes);
            }

            Method method = clazz.getMethod(methodName, parameterTypes);
            // 1 is Modifier.PUBLIC, the same bit tested on the class above.
            if ((method.getModifiers() & 1) != 0) {
                return method;
            }

            return none;
        }
        catch (NoSuchMethodException e) {
            return none;
        }
    }

    /**
     * secondary holds the method name, tertiary the parameter types, and primary an optional
     * required return type; a method whose return type cannot be assigned to that type is
     * rejected. A null name always yields null.
     */
    public final Method findMethod(Class clazz) {
        if (((String) this.secondary) != null) {
            Method method = ApiDataHolder.findPublicMethod(clazz, ((String) this.secondary), ((Class[]) this.tertiary));
            if (method != null) {
                Class returnType = (Class) this.primary;
                if (returnType == null || returnType.isAssignableFrom(method.getReturnType())) {
                    return method;
                }
            }
        }

        return null;
    }

    /**
     * Builds the version fields for the settings request. source is always a string, build_version
     * and display_version may map to null, and instance is added only when its value is non-empty.
     */
    public static HashMap createVersionMap(r7.g_2 appCrashlyticsData) {
        HashMap map = new HashMap();
        map.put("build_version", appCrashlyticsData.h);
        map.put("display_version", appCrashlyticsData.g);
        map.put("source", Integer.toString(appCrashlyticsData.i));

        String installIdProvider = appCrashlyticsData.f;
        if (!TextUtils.isEmpty(installIdProvider)) {
            map.put("instance", installIdProvider);
        }

        return map;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked because of type erasure, so the original exception reaches the
        // caller unchanged; the return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

}
