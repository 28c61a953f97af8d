package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil looks up (normally written by the data binding compiler):
 * it holds the app module's mapper, which lists the base module's and the adapters' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Only the app module's mapper is added here. The base and adapter mappers come through it.
     */
    DataBinderMapperImpl() {
        addMapper(new com.cyroro.bzbnt.DataBinderMapperImpl());
    }
}
