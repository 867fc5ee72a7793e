// Stand-in for the B4A runtime's List: only the members that this library and the example call.
package anywheresoftware.b4a.objects.collections;

public class List extends java.util.ArrayList<Object> {
    public void Initialize() {
        clear();
    }

    public void Add(Object item) {
        add(item);
    }

    public int getSize() {
        return size();
    }

    public Object Get(int index) {
        return get(index);
    }
}
