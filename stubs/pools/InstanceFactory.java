// Stand-in for the androidx pools' factory of new pooled instances.
package pools;

public interface InstanceFactory {

    Object create();
}
