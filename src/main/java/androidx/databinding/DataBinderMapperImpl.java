package androidx.databinding;

/**
 * The mapper DataBindingUtil creates by this name. It hands every layout to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        // Without this mapper the app's layouts would find no generated binding.
        addMapper(new com.evriza.more.DataBinderMapperImpl());
    }
}
