package it.unitn.disi.sweb.core.common.utils;

import it.unitn.disi.sweb.core.common.model.AbstractEntity;

import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A List that reports every change to its ChangeListener. When it holds a map value, events carry
 * the key and element as an entry.
 */
public class ListWrapper<OBJ, ENTITY extends AbstractEntity> extends CollectionWrapper<OBJ, ENTITY> implements List<OBJ> {

    private List<OBJ> list;

    private ChangeListener<ENTITY> listener;

    /**
     * If non-null, then this wrapper is used as an entry in a map wrapper
     */
    private Object mapKey = null;

    /**
     * Is this list created to be used in a map
     */
    private boolean forMap = false;

    public ListWrapper(ENTITY entity, Field field, ChangeListener<ENTITY> listener) {
        super(entity, field, listener);
        // A copy-on-write list lets iterator() keep going while the list is being changed. Every
        // write copies the whole array.
        this.list = new CopyOnWriteArrayList<>();
        this.listener = listener;
        setCollection(list);
    }

    public ListWrapper(ENTITY entity, Field field, List<OBJ> list, ChangeListener<ENTITY> listener) {
        super(entity, field, list, listener);
        this.list = list;
        this.listener = listener;
    }

    private ListWrapper(MapWrapper<?, OBJ, ENTITY> map) {
        this(map.getEntity(), map.getField(), map.getListener());
        // Such a list must get its key from the map before any change. Until then, the mutators
        // throw.
        forMap = true;
    }

    /**
     * Creates a new {@code list}
     * 
     * @param map
     *            the map containing the entry
     * @return the created {@link ListWrapper}
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public static <T> List<T> forMap(Map<?, List<T>> map) {
        if (!(map instanceof MapWrapper)) {
            throw new IllegalArgumentException("A map wrapper instance is expected");
        }
        // The raw cast lets any MapWrapper be accepted whatever its type parameters.
        return new ListWrapper<>((MapWrapper) map);
    }

    /**
     * {@inheritDoc}
     * 
     * @throws UnsupportedOperationException
     *             if {@link #mapKey} is not {@code null}
     */
    @Override
    public boolean addAll(int index, Collection<? extends OBJ> c) {
        if (mapKey != null) {
            throw new UnsupportedOperationException(
                    "addAll is not supported for the list wrappers stored in a map wrapper");
        }
        if (list.addAll(index, c)) {
            // One bulk event is sent for the whole collection. Any element not added is still
            // reported.
            listener.elementsAdded(getEntity(), getField(), (Collection<Object>) c);
            return true;
        }
        return false;
    }

    /**
     * {@inheritDoc}
     * 
     * @throws UnsupportedOperationException
     *             if {@link #mapKey} is not {@code null}
     */
    @Override
    public boolean removeAll(Collection<?> c) {
        if (mapKey != null) {
            throw new UnsupportedOperationException(
                    "removeAll is not supported for the list wrappers stored in a map wrapper");
        }
        // The removal is delegated to the parent, whose notification is not wrapped with the map
        // key.
        return super.removeAll(c);
    }

    /**
     * Sets the key of which this list is a value.<br>
     * Must be only called by the map containing this list, to allow the list to
     * add/remove elements.
     * 
     * @param key
     *            the key
     */
    protected void setMapKey(Object key) {
        this.mapKey = key;
    }

    /**
     * 
     * @return the map key
     */
    public Object getMapKey() {
        return mapKey;
    }

    @Override
    public OBJ get(int index) {
        return list.get(index);
    }

    @Override
    public OBJ set(int index, OBJ element) {
        if (forMap && mapKey == null) {
            throw new IllegalStateException(
                    "You should add the list to the map for which it was created before changing the list contents");
        }
        OBJ old = list.set(index, element);
        // A null old value is replaced without a removal event, but an addition event is always
        // sent. Both events are wrapped with the map key, if any.
        if (old != null) {
            Object oldEl = old;
            if (mapKey != null) {
                oldEl = new MapWrapper.WrapperEntry<Object, OBJ>(mapKey, old);
            }
            listener.elementRemoved(getEntity(), getField(), oldEl);
        }
        Object el = element;
        if (mapKey != null) {
            el = new MapWrapper.WrapperEntry<Object, OBJ>(mapKey, element);
        }
        listener.elementAdded(getEntity(), getField(), el);
        return old;
    }

    @Override
    public boolean add(OBJ e) {
        if (forMap && mapKey == null) {
            throw new IllegalStateException(
                    "You should add the list to the map for which it was created before changing the list contents");
        }
        if (list.add(e)) {
            Object el = e;
            if (mapKey != null) {
                el = new MapWrapper.WrapperEntry<Object, OBJ>(mapKey, e);
            }
            listener.elementAdded(getEntity(), getField(), el);
            return true;
        }
        return false;
    }

    @Override
    public void add(int index, OBJ element) {
        if (forMap && mapKey == null) {
            throw new IllegalStateException(
                    "You should add the list to the map for which it was created before changing the list contents");
        }
        // Throws on an index out of range before any event is sent.
        list.add(index, element);
        Object el = element;
        if (mapKey != null) {
            el = new MapWrapper.WrapperEntry<Object, OBJ>(mapKey, element);
        }
        listener.elementAdded(getEntity(), getField(), el);
    }

    @Override
    public OBJ remove(int index) {
        if (forMap && mapKey == null) {
            throw new IllegalStateException(
                    "You should add the list to the map for which it was created before changing the list contents");
        }
        OBJ e = list.remove(index);
        // A null element that was really stored produces no removal event.
        if (e != null) {
            Object el = e;
            if (mapKey != null) {
                el = new MapWrapper.WrapperEntry<Object, OBJ>(mapKey, e);
            }
            listener.elementRemoved(getEntity(), getField(), el);
        }
        return e;
    }

    @Override
    public boolean remove(Object e) {
        if (forMap && mapKey == null) {
            throw new IllegalStateException(
                    "You should add the list to the map for which it was created before changing the list contents");
        }
        if (list.remove(e)) {
            Object el = e;
            if (mapKey != null) {
                el = new MapWrapper.WrapperEntry<Object, Object>(mapKey, e);
            }
            listener.elementRemoved(getEntity(), getField(), el);
            return true;
        }
        return false;
    }

    @Override
    public int indexOf(Object o) {
        return list.indexOf(o);
    }

    @Override
    public int lastIndexOf(Object o) {
        return list.lastIndexOf(o);
    }

    @Override
    public ListIterator<OBJ> listIterator() {
        return listIterator(0);
    }

    @Override
    public ListIterator<OBJ> listIterator(int index) {
        // The iterator of a list view over this wrapper changes it through set, add and remove,
        // which send the events.
        return new AbstractList<OBJ>() {

            @Override
            public OBJ get(int i) {
                return ListWrapper.this.get(i);
            }

            @Override
            public int size() {
                return ListWrapper.this.size();
            }

            @Override
            public OBJ set(int i, OBJ element) {
                return ListWrapper.this.set(i, element);
            }

            @Override
            public void add(int i, OBJ element) {
                ListWrapper.this.add(i, element);
            }

            @Override
            public OBJ remove(int i) {
                return ListWrapper.this.remove(i);
            }
        }.listIterator(index);
    }

    @Override
    public List<OBJ> subList(int fromIndex, int toIndex) {
        // The sublist is a view over the same list and sends events with the same entity and
        // field, but it carries no map key.
        return new ListWrapper<>(getEntity(), getField(), list.subList(fromIndex, toIndex), listener);
    }

    @Override
    public int hashCode() {
        return list.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // Delegates to the inner list, so a ListWrapper can equal a plain list with the same
        // elements.
        return list.equals(obj);
    }

    @Override
    public String toString() {
        return "ListWrapper[" + list.toString() + ']';
    }

}
